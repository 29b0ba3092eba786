/*
 * Two row composables. ClubCoins reads the score account state from a Hilt-provided
 * ScoreAccountViewModel and hands its call status to CircularProgressBar, whose onConnect callback
 * calls loadScoreAccount. It shows the balance text only once that status is SUCCESS. ClubHtmlTag
 * draws a rounded, filled row holding an HtmlText title and a 20dp icon. The two composables share
 * no state, and only ClubCoins touches the view model.
 */
package com.evridor.wepod.ui.screens.customerclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.theme.BalanceColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.CallStatus

/**
 * The caller's modifier comes before the horizontal padding, so any padding the caller adds lands
 * outside the medium spacing.
 */
@Composable
fun ClubCoins(
    modifier: Modifier = Modifier,
    model: ScoreAccountViewModel = hiltViewModel(),
) {
    // The state is read from the view model on each composition. Nothing in this composable starts
    // a load itself; only the onConnect callback calls loadScoreAccount.
    val scoreAccountState: ScoreAccountViewModel.ScoreAccountState =
        model.scoreAccountState

    Row(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.coin),
            color = MaterialTheme.colors.textPrimary,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h5
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

        CircularProgressBar(
            callStatus = scoreAccountState.status,
            onConnect = {
                model.loadScoreAccount()
            }
        )

        // For any status other than SUCCESS the balance text is left out, and the progress bar
        // sits alone between the two spacers.
        if (scoreAccountState.status ==
            CallStatus.SUCCESS
        )
            Text(
                text =
                scoreAccountState.response
                    ?.balance.toString(),
                style = MaterialTheme.typography.h1,
                color = BalanceColor
            )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

        Image(
            painter = painterResource(
                R.drawable.ic_coin
            ),
            contentDescription = null
        )
    }
}

@Composable
fun ClubHtmlTag(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter,
    background: Color
) {
    // Modifier order matters here. Clipping before background makes the fill follow the rounded
    // corners, and applying padding last insets the content inside the colored area rather than
    // outside it.
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    MaterialTheme.spacing.large
                )
            )
            .background(background)
            .padding(
                horizontal = MaterialTheme.spacing.large,
                vertical =
                MaterialTheme.spacing.small
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        HtmlText(text = title)
        Spacer(
            modifier =
            Modifier.width(MaterialTheme.spacing.large)
        )
        // The same title string serves as the icon's content description, so accessibility
        // services receive the title exactly as it was passed in.
        Image(
            painter = icon,
            contentDescription = title,
            modifier = Modifier.size(20.dp)
        )
    }
}
