/*
 * Holds one shared composable lambda that draws the add-amount bottom sheet's content section with
 * fixed amounts and empty click handlers. It skips its body when the change flags report nothing
 * to redo and the composer is skipping, and it emits trace events only while tracing runs.
 */
package com.evridor.wepod.presentation.screens.autowithdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

object WithdrawAddAmountBottomSheetSingletons {
    val amountBottomSheetContent: @Composable (Composer, Int) -> Unit = composableLambdaInstance(
        754974033,
        false,
    ) { it: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    754974033,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.autowithdraw.ComposableSingletons\$WithdrawAddAmountBottomSheetKt.lambda-1.<anonymous> (WithdrawAddAmountBottomSheet.kt:39)",
                )
            }
            // The amount equals the minimum, so the section shows the low end of a 1000000 to
            // 5000000 range, and because the handlers ignore clicks, the amount never changes.
            showContentSection(
                minAmount = 1000000L,
                maxAmount = 5000000L,
                amount = 1000000L,
                onButtonClick = {},
                onIncreaseClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
