/*
 * Hosts animated content that renders SearchFilter from two shared states, a nullable search text
 * and a selected bank index. On each invocation it reads both values, remembers one setter per
 * state, and passes values and setters to SearchFilter. Edits made there are written straight back
 * into the captured states, which then recompose this content. The two remember groups rely on
 * running in this fixed order.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.SearchFilter

internal class AnimatedSearchFilter(
    private val searchState: MutableState<String?>,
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
                245805723,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionFilterScreen.kt:686)"
            )
        }
        // A null search text is shown as an empty string, so SearchFilter never receives null.
        val savedSearchState: String = searchState.value ?: ""
        val bankFilterIndex: Int = indexState.intValue
        // Both setters are remembered so recompositions reuse the same instances
        composer.startReplaceGroup(5004770)
        val searchChanged = composer.changed(searchState)
        var onValueChanged: Any? = composer.rememberedValue()
        if (searchChanged || onValueChanged == Composer.Empty) {
            onValueChanged = { value: String -> searchState.value = value }
            composer.updateRememberedValue(onValueChanged)
        }
        composer.endReplaceGroup()
        // This group reuses the first group's key, and the composer tells them apart only by
        // position, so swapping or conditionally skipping either group would hand each setter slot
        // the other's lambda.
        composer.startReplaceGroup(5004770)
        val indexChanged = composer.changed(indexState)
        var onBankChanged: Any? = composer.rememberedValue()
        if (indexChanged || onBankChanged == Composer.Empty) {
            onBankChanged = { value: Int -> indexState.intValue = value }
            composer.updateRememberedValue(onBankChanged)
        }
        composer.endReplaceGroup()
        // Each setter is recreated only when its own state object changes, so typing in the search
        // field does not rebuild the bank setter.
        SearchFilter(
            savedSearchState,
            bankFilterIndex,
            onValueChanged as (String) -> Unit,
            onBankChanged as (Int) -> Unit,
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
