/*
 * Keeps one composable lambda that draws NativeBiometricWidget in its inactive state with no-op
 * callbacks. The lambda is built on first access of the object and is then shared by every caller.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ObjectPropertyName")
object `ComposableSingletons$NativeBiometricWidgetKt` {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(100744036, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(100744036, changed, -1, "com.evridor.wepod.presentation.screens.authentication.securityfactors.components.ComposableSingletons\$NativeBiometricWidgetKt.lambda-1.<anonymous> (NativeBiometricWidget.kt:27)")
                }
                // Both callbacks are empty, so tapping either button changes nothing and
                // isActive stays false.
                NativeBiometricWidget(isActive = false, onActivateClicked = {}, onDeactivateClicked = {})
                // This ends the trace event started above, and it runs only while tracing is
                // active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
