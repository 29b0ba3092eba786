/*
 * Draws ClubCoinComponent once at full width and 100 dp high, with a fixed estimate of 1000 coins,
 * a SUCCESS call status and a refresh callback that does nothing.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsClubCoinComponentKt {
    /**
     * No layout wraps this call, so the modifier alone sets its size.
     */
    val content: @Composable () -> Unit = {
        (
            ClubCoinComponent(
                modifier = Modifier.fillMaxWidth().height(100.dp),
                estimatedCoin = 1000,
                callStatus = CallStatus.SUCCESS,
                onRefreshClick = {}
            )
            )
    }
}
