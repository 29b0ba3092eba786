/*
 * Holds one composable lambda that lays out the reprint receipt screen inside a full-size column
 * aligned to the top start.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsRePrintReceiptScreenKt {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // The arguments are fixed (false, 10000L and a constant timestamp string), so this
            // output never depends on live account data.
            RePrintReceiptScreen(false, 10000L, "2023-06-27T20:29:59")
        }
    }
}
