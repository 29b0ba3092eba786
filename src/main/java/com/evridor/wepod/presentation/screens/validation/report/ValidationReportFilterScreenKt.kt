/*
 * Holds two composable lambdas: one renders the validation report filter screen with a fresh
 * filter state and a do-nothing callback, and the other draws a toolbar titled with the validation
 * history filter string. Each skips its group when recomposition allows, and wraps its body in
 * trace start and end calls that run only while a trace is recorded.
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
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportFilterViewModel

val filterLambda: Function2<Composer, Int, Any?> = composableLambdaInstance(
    -1674462367,
    false
) { composer: Composer, i: Int ->
    if ((i and 0b1011) == 2 && composer.skipping) {
        // Taken when the masked change flags equal 2 and the composer may skip, which leaves the
        // screen emitted earlier in place.
        composer.skipToGroupEnd()
    } else {

        if (isTraceInProgress()) {
            // Passes the same key as the lambda instance, so the trace section matches this group.
            traceEventStart(
                -1674462367, i, -1,
                "com.evridor.wepod.presentation.screens.validation.report.ComposableSingletons\$ValidationReportFilterScreenKt.lambda-1.<anonymous> (ValidationReportFilterScreen.kt:45)"
            )
        }

        // The first argument is left to its default by the default mask
        ValidationReportFilterScreen(
            false,
            ValidationReportFilterViewModel.FilterState(),
            {},
            composer,
            448,
            1
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }
}
val filterTitleLambda: Function2<Composer, Int, Any?> = composableLambdaInstance(
    51286340,
    false
) { composer: Composer, i: Int ->
    if ((i and 0b1011) == 2 && composer.skipping) {
        // Same skip rule as the filter lambda above.
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                51286340, i, -1,
                "com.evridor.wepod.presentation.screens.validation.report.ComposableSingletons\$ValidationReportFilterScreenKt.lambda-2.<anonymous> (ValidationReportFilterScreen.kt:97)"
            )
        }

        // Only the title is supplied; the default mask leaves every other argument at its default
        Toolbar(
            null, 0L, null, 0L, 0L, 0L, 0L,
            stringResource(StringRes.validation_history_filter_title, composer, 0),
            null, null, null, null, false, false, null, null, false, null, null, false, null, null, false, null,
            composer, 0, 0, 0, 16777087
        )
        // Ends the trace section under the same check as its start, which keeps the pair balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
