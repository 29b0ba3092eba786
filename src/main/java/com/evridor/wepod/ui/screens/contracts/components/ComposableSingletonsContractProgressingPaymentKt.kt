/*
 * Keeps one composable lambda in a singleton object that draws renderProgressingPayment inside a
 * full-width box aligned to the top start.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
object ComposableSingletonsContractProgressingPaymentKt {
    var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16dp padding goes on the child's modifier rather than the Box. The inset
            // therefore applies only to the rendered content.
            renderProgressingPayment(
                modifier = Modifier.padding(all = 16.dp)
            )
        }
    }

}
