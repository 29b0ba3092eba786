/*
 * Hosts animated content that renders ResponseFilter from a captured response list and a shared
 * MutableIntState holding the selected item index. On each invocation it reads the current index,
 * remembers one setter lambda that writes back into that same state, and passes both to
 * ResponseFilter. A selection made inside ResponseFilter therefore updates the shared index.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.ResponseFilter

internal class AnimatedResponseFilter(
    private val visible: Boolean,
    private val response: ShebaListResponse?,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val indexState: MutableIntState
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                440257689,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionFilterScreen.kt:664)"
            )
        }
        // Reading intValue during composition subscribes this content to the state, so a new index
        // triggers recomposition with the updated selection.
        val responseFilterIndex: Int = indexState.intValue
        // The setter is remembered so recompositions reuse the same instance
        composer.startReplaceGroup(5004770)
        // The lambda is rebuilt only on first composition, when the slot holds Composer.Empty, or
        // when a different MutableIntState instance is passed in; otherwise the stored lambda is
        // reused.
        val indexChanged = composer.changed(indexState)
        var onIndexChange: Any? = composer.rememberedValue()
        if (indexChanged || onIndexChange == Composer.Empty) {
            onIndexChange = { value: Int -> indexState.intValue = value }
            composer.updateRememberedValue(onIndexChange)
        }
        composer.endReplaceGroup()
        // The cast is sound because the remembered slot in this group only ever receives the (Int)
        // -> Unit lambda built above.
        ResponseFilter(
            visible,
            response,
            responseFilterIndex,
            onFirstAction,
            onSecondAction,
            onIndexChange as (Int) -> Unit,
            composer,
            0,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
