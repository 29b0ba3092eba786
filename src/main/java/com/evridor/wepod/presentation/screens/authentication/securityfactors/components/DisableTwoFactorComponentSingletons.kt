/*
 * Keeps one composable lambda that draws DisableTwoFactorComponent with a SecurityFactorsState
 * built inside the lambda. The object creates the lambda on first access and then reuses it, while
 * the state object is created again on each run.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import com.evridor.wepod.presentation.util.CallStatus

@Suppress("ObjectPropertyName")
object `ComposableSingletons$DisableTwoFactorComponentKt` {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1200190143, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(1200190143, changed, -1, "com.evridor.wepod.presentation.screens.authentication.securityfactors.components.ComposableSingletons\$DisableTwoFactorComponentKt.lambda-1.<anonymous> (DisableTwoFactorComponent.kt:32)")
                }
                // Both CallStatus slots are NOTHING, and the other two slots get new Any() objects
                // each time this block runs.
                DisableTwoFactorComponent(state = SecurityFactorsViewModel.SecurityFactorsState(Any(), CallStatus.NOTHING, Any(), CallStatus.NOTHING))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
