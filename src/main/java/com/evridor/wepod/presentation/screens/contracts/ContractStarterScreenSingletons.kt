/*
 * Holds two composable lambdas, each created once and reused. The first renders
 * ContractStarterScreen with CallStatus.LOADING and a no-op callback. The second renders Toolbar
 * with every argument null, zero or false. Both bodies run in the same order: skip when the
 * composer allows it, otherwise open a trace section if tracing is on, make the single call, and
 * close the section.
 */
package com.evridor.wepod.presentation.screens.contracts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.util.CallStatus

object `ComposableSingletons$ContractStarterScreenKt` {

    /** Starter screen in the loading state. */
    val lambda1 = ComposableLambdaKt.composableLambdaInstance(
        649787563, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping keeps the content emitted last time, so the screen is not called again.
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls sit under the same isTraceInProgress check, so
                // they always come as a pair.
                ComposerKt.traceEventStart(
                    649787563,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.ComposableSingletons\$ContractStarterScreenKt.lambda-1.<anonymous> (ContractStarterScreen.kt:45)"
                )
            }

            // The empty lambda makes any action that the screen raises do nothing.
            ContractStarterScreen(CallStatus.LOADING, {}, composer, 54)

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    val lambda2 = ComposableLambdaKt.composableLambdaInstance(
        -799770862, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -799770862,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.ComposableSingletons\$ContractStarterScreenKt.lambda-2.<anonymous> (ContractStarterScreen.kt:172)"
                )
            }

            // Every value is a null, zero or false placeholder, and the trailing integers go to
            // Toolbar along with the composer.
            Toolbar(
                null, 0L, null, 0L, 0L, 0L, 0L, null, null, null, null, null, false, false, null, null, false,
                null, null, false, null, null, false, null, composer, 0, 0, 0, 16777215
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
