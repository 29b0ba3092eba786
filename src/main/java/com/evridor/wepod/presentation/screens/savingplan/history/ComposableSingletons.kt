/*
 * Holds one composable lambda that draws SavingPlanHistoryFilterScreen with its fields set to
 * fixed values. The lambda is built once when the object is first used, so callers reuse the same
 * function object on every recomposition.
 */
package com.evridor.wepod.presentation.screens.savingplan.history

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletons {
    object SavingPlanHistoryFilterScreenKt {
        // Renders the filter screen with empty filters and a no-op callback.
        lateinit var filterScreenContent: kotlin.Function2<androidx.compose.runtime.Composer, Int, Any?>

        init {
            // The assignment sits in init, so the lateinit field is set before anyone outside can
            // read it. The false argument creates the lambda as untracked under a fixed key.
            filterScreenContent = composableLambdaInstance(1178232979, false) { composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0xb) != 2 || !composer.skipping) {
                    // Trace markers are written only while a trace is recording, and the end call
                    // uses the same check so the markers stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1178232979,
                            i,
                            -1,
                            "com.evridor.wepod.presentation.screens.savingplan.history.ComposableSingletons\$SavingPlanHistoryFilterScreenKt.lambda-1.<anonymous> (SavingPlanHistoryFilterScreen.kt:43)",
                        )
                    }
                    SavingPlanHistoryFilterScreen(
                        modifier = null,
                        isRefreshing = false,
                        filters = SavingPlanHistoryFilterViewModel.Filters(),
                        applyFilter = {},
                        composer = composer,
                        changed = 3590,
                        default = 2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed and the composer allows skipping, so the group is skipped
                    // and the earlier output is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
