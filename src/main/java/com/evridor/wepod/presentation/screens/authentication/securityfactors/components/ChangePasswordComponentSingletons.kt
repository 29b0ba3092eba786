/*
 * Keeps one shared composable lambda that draws ChangePasswordComponent with no arguments. The
 * object builds it on first access and then reuses it for every call.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ObjectPropertyName")
object `ComposableSingletons$ChangePasswordComponentKt` {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1601934583, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(1601934583, changed, -1, "com.evridor.wepod.presentation.screens.authentication.securityfactors.components.ComposableSingletons\$ChangePasswordComponentKt.lambda-1.<anonymous> (ChangePasswordComponent.kt:31)")
                }
                ChangePasswordComponent()
                // This closes the trace event opened above, under the same isTraceInProgress
                // condition.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
