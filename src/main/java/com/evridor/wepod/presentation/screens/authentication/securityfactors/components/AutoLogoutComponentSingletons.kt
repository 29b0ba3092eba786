/*
 * Keeps one composable lambda in lambda-1 that draws AutoLogoutComponent with no arguments. The
 * lambda is built when the object is first accessed and is then shared.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ObjectPropertyName")
object `ComposableSingletons$AutoLogoutComponentKt` {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1408047451, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1408047451, changed, -1, "com.evridor.wepod.presentation.screens.authentication.securityfactors.components.ComposableSingletons\$AutoLogoutComponentKt.lambda-1.<anonymous> (AutoLogoutComponent.kt:32)")
                }
                AutoLogoutComponent()
                // Checked again so traceEventEnd closes the event only when tracing is on.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
