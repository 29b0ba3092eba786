/*
 * Holds one stored composable lambda that calls showContentSection with fixed amounts and empty
 * click handlers.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.runtime.Composable

object ComposableSingletonsSelectDigitalGiftAmountScreenKt {
    /**
     * The selected amount equals the total, and the highest amount is five times that, 5,000,000.
     */
    val lambda1: @Composable () -> Unit = {
        showContentSection(
            totalAmount = 1_000_000,
            selectedAmount = 1_000_000,
            highestAmount = 5_000_000,
            onDecreaseClick = {},
            onIncreaseClick = {})
    }
}
