/*
 * Holds one composable lambda, wrapping ReportItemDateTextWidgetLambda.instance, in a singleton so
 * every reader gets the same object.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReportItemDateTextWidgetKt {
    @Suppress("ktlint:standard:backing-property-naming")
    @JvmField
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -96322156,
            false,
            ReportItemDateTextWidgetLambda.instance,
        )
}
