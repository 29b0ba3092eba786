/*
 * Draws a horizontal coin-balance row: a localized coin label, a status indicator from
 * CircularProgressBar, the numeric balance once the load status is SUCCESS, and a coin icon. The
 * caller supplies the row's shape, background and clickability through modifier, and the icon's
 * size and spacing through iconModifier, so this composable adds only fixed 8dp gaps. The onClick
 * callback is routed only to the progress bar's retry handler, and the row itself is not made
 * clickable here. Two previews render a loaded card and a failed card side by side in light and
 * dark mode.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Style and colour defaults are read from MaterialTheme at composition time, so they follow the
 * surrounding theme unless overridden. By default the title and the balance take their colours
 * from different helpers. The balance is nullable so callers can pass an account that has not
 * loaded yet.
 */
@Composable
fun ClubCoins(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    balance: Long?,
    status: CallStatus = CallStatus.SUCCESS,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    titleColor: Color = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme),
    balanceStyle: TextStyle = MaterialTheme.typography.headlineLarge,
    balanceColor: Color = ThemeColors.coinBalanceColor(),
    onClick: () -> Unit = {}
) {
    // Arrangement.Start adds no spacing of its own, so the only gaps are the explicit Spacers, and
    // the caller's modifier decides width and padding.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.coin),
            color = titleColor,
            style = titleStyle
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This retry callback is the only place onClick is used, so a tap elsewhere on the row
        // does nothing unless the caller adds clickable to modifier.
        CircularProgressBar(
            status = status,
            onClickRetry = onClick
        )
        // The balance text exists only for SUCCESS. For any other status, such as FAIL in the
        // second preview, the row is label, progress bar, spacer and icon. Long.toString prints
        // plain digits with no grouping, so 1234 shows as 1234.
        if (status == CallStatus.SUCCESS) {
            Text(
                text = balance.toString(),
                color = balanceColor,
                style = balanceStyle
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // A null contentDescription marks the icon as decorative for accessibility services,
        // leaving the label text to describe the row.
        Image(
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = null,
            modifier = iconModifier
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // isSystemInDarkTheme reads the uiMode set on each @Preview, so the Light and Dark annotations
    // render the two themes.
    WepodTheme(darkTheme = isSystemInDarkTheme()) {
        // A surface container using the 'background' color from the theme
        Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.background) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Loaded case: shadow, clip and background are applied in that order, so the card
                // colour is clipped to the 12dp corners. The 10dp end padding inside the
                // background puts space between the icon and the card's end edge.
                ClubCoins(
                    modifier = Modifier
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                            clip = true
                        )
                        .fillMaxWidth(0.5f)
                        .clip(
                            shape = RoundedCornerShape(12.dp)
                        )
                        .background(color = ThemeColors2.cardBackgroundColor(MaterialTheme.colorScheme))
                        .padding(end = 10.dp),
                    iconModifier = Modifier.size(32.dp),
                    status = CallStatus.SUCCESS,
                    balance = 1234,
                    titleStyle = MaterialTheme.typography.titleLarge,
                    titleColor = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme),
                    balanceStyle = MaterialTheme.typography.headlineLarge,
                    balanceColor = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Failed case with a null balance: the spacing comes from iconModifier's 10dp
                // start padding instead of the card's end padding. The default onClick is an empty
                // lambda, so retry does nothing here.
                ClubCoins(
                    modifier = Modifier
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                            clip = true
                        )
                        .fillMaxWidth(0.5f)
                        .clip(
                            shape = RoundedCornerShape(12.dp)
                        )
                        .background(color = ThemeColors2.cardBackgroundColor(MaterialTheme.colorScheme)),
                    iconModifier = Modifier
                        .padding(start = 10.dp)
                        .size(32.dp),
                    balance = null,
                    status = CallStatus.FAIL,
                    titleStyle = MaterialTheme.typography.titleLarge,
                    titleColor = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme),
                    balanceStyle = MaterialTheme.typography.headlineLarge,
                    balanceColor = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme)
                )
            }
        }
    }
}
