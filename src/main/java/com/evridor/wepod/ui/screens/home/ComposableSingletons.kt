/*
 * Holds, once in an object, a composable lambda that fills the available space and shows the debts
 * and credits widget at the top-start corner.
 */
package com.evridor.wepod.ui.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletons {
    val widgetLambda: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Both amounts are Double literals (debit 10,000.00, credit 5,000.00), so the
                // debit here is twice the credit.
                DebtsAndCreditsWidget(
                    debit = 10_000.00,
                    credit = 5000.00
                )
            }
        }
}
