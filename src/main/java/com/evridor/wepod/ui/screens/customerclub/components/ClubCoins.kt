/*
 * Draws one horizontal row showing a coin label, a progress indicator driven by the call status,
 * the coin amount and a coin image. The caller supplies the amount, the CallStatus and a click
 * handler. The amount text is composed only while the status is SUCCESS, and the progress bar gets
 * the status in every state. A preview renders it with 1000 coins.
 */
package com.evridor.wepod.ui.screens.customerclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.theme.CoinAmountColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.coinLabelText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

import com.evridor.wepod.R

@Composable
fun ClubCoins(
    modifier: Modifier = Modifier,
    coins: Long? = null,
    status: CallStatus = CallStatus.SUCCESS,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.coin),
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.colors.coinLabelText(),
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        // The status goes straight to CircularProgressBar, and its retry callback calls onClick,
        // so the caller's click handler also serves as the retry action.
        CircularProgressBar(status = status, onRetry = { onClick() })
        // The amount appears only for SUCCESS, and a null coins becomes an empty string rather
        // than "null". For example, coins = 1000 shows "1000", while coins = null shows an empty
        // text that still takes its place in the row.
        if (status == CallStatus.SUCCESS) {
            Text(
                text = coins?.toString().orEmpty(),
                style = MaterialTheme.typography.h1,
                color = CoinAmountColor,
            )
        }
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        Image(
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = null
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The status keeps its default of SUCCESS here, so the preview shows the 1000 amount text.
        ClubCoins(coins = 1000)
    }
}
