/*
 * Holds one composable lambda rendering ReportItemDateTextWidget with two fixed ISO-8601
 * timestamps.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.runtime.Composable

object ReportItemDateTextWidgetLambda {

    /**
     * JvmField exposes this as a static field to Java, with no getter.
     */
    @JvmField
    val content: @Composable () -> Unit = {
        ReportItemDateTextWidget(
            startDate = "2020-07-30T13:58:23.373+00:00",
            endDate = "2020-12-30T13:58:23.373+00:00",
        )
    }

}
