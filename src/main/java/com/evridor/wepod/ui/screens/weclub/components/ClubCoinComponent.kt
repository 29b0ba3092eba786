/*
 * Wraps ClubCoins in a row that is aligned to the start, centred vertically and painted with the
 * theme's card background. The balance, call status and retry callback pass through unchanged. The
 * outer modifier styles the row, and coinsModifier is handed to ClubCoins as its iconModifier.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.SuccessState

/**
 * balance defaults to 0, so a caller can pass only a status. ClubCoins always gets a plain
 * Modifier here, so size and padding belong on modifier or coinsModifier.
 */
@Composable
fun ClubCoinComponent(
    modifier: Modifier = Modifier,
    coinsModifier: Modifier = Modifier,
    balance: Long = 0,
    callStatus: CallStatus,
    onRetry: () -> Unit
) {
    Row(
        modifier = modifier.background(
            color = MaterialTheme.colors.cardBackground()
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClubCoins(
            modifier = Modifier,
            iconModifier = coinsModifier,
            balance = balance,
            callStatus = callStatus,
            onRetry = onRetry
        )
    }
}


@Preview(showBackground = true)
@Composable
fun CoinComponentPreview() {
    // WepodTheme provides the MaterialTheme colours that cardBackground() reads.
    WepodTheme {
        ClubCoinComponent(
            balance = 10000,
            callStatus = SuccessState(),
            onRetry = {}
        )
    }
}
