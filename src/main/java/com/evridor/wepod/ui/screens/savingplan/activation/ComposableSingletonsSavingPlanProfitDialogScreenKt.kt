/*
 * Keeps one constant composable that calls showContentSection with fixed profit figures, payment
 * mode 3 and an empty trailing lambda.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.Composable

object ComposableSingletonsSavingPlanProfitDialogScreenKt {
    @Suppress("ktlint:standard:property-naming")
    val `lambda-1`: @Composable  () -> Unit =  {
        showContentSection(
            profitRate = 5_000_000,
            profitAmount = 300_000,
            paymentMode = 3,
        ) {}
    }
}
