/*
 * Holds one composable lambda that draws a toolbar titled with the inquiry result detail string.
 * It skips itself when recomposition reports no change, and it emits trace events only while a
 * trace is being recorded.
 */
package com.evridor.wepod.presentation.screens.validation.report

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

val detailTitleLambda: Function2<Composer, Int, Any?> = composableLambdaInstance(-1720794146,
    false
) { it: Composer, changed: Int ->
    if ((changed and 11) == 2 && it.skipping) {
        it.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-1720794146, changed, -1,
                "com.evridor.wepod.presentation.screens.validation.report.ComposableSingletons\$ValidationReportDetailScreenKt.lambda-1.<anonymous> (ValidationReportDetailScreen.kt:218)"
            )
        }

        // Only the title is supplied; the default mask leaves every other argument at its default
        Toolbar(
            null, 0L, null, 0L, 0L, 0L, 0L,
            stringResource(StringRes.inquiry_result_detail_title, it, 0),
            null, null, null, null, false, false, null, null, false, null, null, false, null, null, false, null,
            it, 0, 0, 0, 16777087
        )
        // Closes the trace section opened above under the same check, so starts and ends stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
