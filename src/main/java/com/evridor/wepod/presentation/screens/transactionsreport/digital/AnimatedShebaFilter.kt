/*
 * Hosts animated content for the digital transaction filter screen that renders ShebaFilter inside
 * an AnimatedVisibility scope. It forwards the visibility flag, the response list and two
 * callbacks captured at construction. The scope argument is never read, and the call is wrapped in
 * optional composition tracing.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.ShebaFilter

internal class AnimatedShebaFilter(
    private val visible: Boolean,
    private val response: ShebaListResponse?,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The trace event opens only while a trace is recording and closes after ShebaFilter
        // returns.
        if (isTraceInProgress()) {
            traceEventStart(
                -1609999976,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionFilterScreen.kt:653)"
            )
        }
        // A null response is passed through to ShebaFilter without any substitution.
        ShebaFilter(
            visible,
            response,
            onFirstAction,
            onSecondAction,
            composer,
            0,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
