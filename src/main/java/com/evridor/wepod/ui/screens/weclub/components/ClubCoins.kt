/*
 * Shows a club coin balance in one row: a localized coin label, a CircularProgressBar driven by
 * the call status, the balance number and a coin icon. The number is drawn only when status is
 * SUCCESS, so while loading or after a failure the progress bar stands in for it. The progress
 * bar's try-again handler calls back through onClick.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.defaultTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

/**
 * coins defaults to null and status to SUCCESS, so a bare call shows the label and icon with an
 * empty value. onClick is passed only to the progress bar's retry handler and is not attached to
 * the row itself.
 */
@Composable
fun ClubCoins(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    coins: Long? = null,
    status: CallStatus = CallStatus.SUCCESS,
    coinTextStyle: TextStyle = MaterialTheme.typography.h5,
    coinTextColor: Color = MaterialTheme.colors.defaultTextColor,
    valueTextStyle: TextStyle = MaterialTheme.typography.h1,
    valueColor: Color = accentColor,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = StringRes.coin),
            color = coinTextColor,
            style = coinTextStyle
        )
        Spacer(modifier = Modifier.width(8.dp))
        CircularProgressBar(
            status = status,
            onTryAgainClickHandler = onClick
        )
        if (status == CallStatus.SUCCESS) {
            // A null balance becomes an empty string instead of the text "null": coins = 1200
            // shows 1200, while coins = null shows nothing between the progress bar and the icon.
            Text(
                text = coins?.toString().orEmpty(),
                color = valueColor,
                style = valueTextStyle
            )
        }
        Spacer(
            modifier = Modifier.width(
                MaterialTheme.spacing.itemSpacing
            )
        )
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the label text carries the meaning.
        Image(
            painter = painterResource(id = DrawableRes.ic_coin),
            contentDescription = null,
            modifier = iconModifier
        )
    }
}

@ComponentPreview
@Composable
private fun Preview() {
    // Uses only default arguments, so the preview shows the SUCCESS state with the label, an empty
    // value and the icon.
    WepodTheme(false) {
        ClubCoins(
            modifier = Modifier
        )
    }
}
