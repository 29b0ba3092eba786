/*
 * Holds two composable sample lambdas for the reprint screens. Each is kept in a mutable JvmField
 * and also returned by a getter. The first wraps showRePrintTypeSection in a full-height column
 * painted with the theme background. The second wraps showContentSection in a full-width column.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.backgroundColor

object ComposableSingletons {

    object SelectRePrintTypeBottomSheetScreenKt {

        // Sample content for the reprint type selection sheet, using fixed values.
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = MaterialTheme.colorScheme.backgroundColor)
            ) {
                // All three flags are true and the callback is empty, so any selection does
                // nothing here.
                showRePrintTypeSection(true, true, true, {})
            }
        }

        /**
         * Reads the field on each call, so a reassigned lambda1 is returned to later callers.
         */
        fun getLambda1(): @Composable () -> Unit = lambda1
    }

    object RePrintReceiptScreenKt {

        // Sample receipt content, using fixed values.
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Loading is on and error off, and both callbacks are empty, so try-again and
                // go-back clicks have no effect.
                showContentSection(
                    isLoading = true,
                    hasError = false,
                    amount = 10000L,
                    dateTime = "2023-06-27T20:29:59",
                    receiptNumber = "2313.23123.321132",
                    onTryAgainClicked = {},
                    onGoBackClicked = {}
                )
            }
        }

        /**
         * Returns whatever lambda1 currently holds, including any replacement assigned at runtime.
         */
        fun getLambda1(): @Composable () -> Unit = lambda1
    }
}
