/*
 * Holds one composable lambda as a fixed value, which places the receipt content section at the
 * top start of a full-size box.
 */
package com.evridor.wepod.ui.screens.validation.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsValidationRequestReceiptScreenKt {
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Progress is shown, and the empty pendingContracts array means no pending contracts
            // are passed.
            contentSection(
                showProgress = true,
                totalPrice = 10000L,
                date = "2023-07-05T04:39:56.596Z",
                pendingContracts = intArrayOf(),
                isMindWalletActive = false
            )
        }
    }
}
