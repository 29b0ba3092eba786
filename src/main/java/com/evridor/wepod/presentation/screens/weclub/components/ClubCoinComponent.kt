/*
 * Shows a coin balance on a row filled with the theme's coin background colour, centred both ways,
 * and hands the content to ClubCoins. ClubCoins receives the call status, the value and the retry
 * callback unchanged. The preview renders it with a success status and a sample value.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.coinRowBackground
import com.evridor.wepod.presentation.util.CallStatus

@Preview(showBackground = true)
@Composable
fun CoinComponentPreview() {
    WepodTheme {
        ClubCoinComponent(
            modifier = Modifier.padding(16.dp),
            contentModifier = Modifier,
            coinValue = 1234567L,
            callStatus = CallStatus.SUCCESS,
            onRetry = {}
        )
    }
}

@Composable
fun ClubCoinComponent(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    coinValue: Long = 0L,
    callStatus: CallStatus,
    onRetry: () -> Unit
) {
    // The caller's modifier comes before the background, so any padding it carries lies outside
    // the coloured area. In the preview, the 16dp padding leaves an uncoloured margin around the
    // row.
    Row(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.coinRowBackground),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // ClubCoins gets a bare Modifier here, so caller styling reaches it only through
        // contentModifier.
        ClubCoins(
            modifier = Modifier,
            contentModifier = contentModifier,
            callStatus = callStatus,
            coinValue = coinValue,
            onRetry = onRetry
        )
    }
}
