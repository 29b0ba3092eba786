/*
 * Keeps one shared composable lambda that draws EnableTwoFactorComponent with a
 * SecurityFactorsState built in place. The lambda is created once on first access of the object,
 * and its state is rebuilt every time the block executes.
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
object `ComposableSingletons$EnableTwoFactorComponentKt` {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(2055386080, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(2055386080, changed, -1, "com.evridor.wepod.presentation.screens.authentication.securityfactors.components.ComposableSingletons\$EnableTwoFactorComponentKt.lambda-1.<anonymous> (EnableTwoFactorComponent.kt:42)")
                }
                // Same state shape as the disable variant: NOTHING in both status slots and new
                // Any() objects in the other two.
                EnableTwoFactorComponent(state = SecurityFactorsViewModel.SecurityFactorsState(Any(), CallStatus.NOTHING, Any(), CallStatus.NOTHING))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
