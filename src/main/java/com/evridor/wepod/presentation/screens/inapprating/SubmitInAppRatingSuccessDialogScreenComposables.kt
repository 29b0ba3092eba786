/*
 * Holds one reusable composable lambda that calls showContentSection with 5 and an empty callback.
 * It runs only when recomposition is needed and adds trace events around the call while tracing is
 * on.
 */
package com.evridor.wepod.presentation.screens.inapprating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object SubmitInAppRatingSuccessDialogScreenComposables {
    val previewContent = composableLambdaInstance(
        685139404,
        false
    ) { composer: Composer, changed: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    685139404,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.inapprating.ComposableSingletons\$SubmitInAppRatingSuccessDialogScreenKt.lambda-1.<anonymous> (SubmitInAppRatingSuccessDialogScreen.kt:31)"
                )
            }
            // The fixed argument and the empty trailing lambda mean any callback from this section
            // does nothing.
            showContentSection(5) {}
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the earlier output when skipping applies.
            composer.skipToGroupEnd()
        }
    }
}
