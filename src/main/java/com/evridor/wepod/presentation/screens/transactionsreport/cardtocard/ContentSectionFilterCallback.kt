/*
 * Adapts a two-argument filter callback into a no-argument function that forwards the tab index
 * and filter held in shared Compose state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.data.model.TransactionsReportFilter

class ContentSectionFilterCallback(
    private val onFilterSelected: (Int, TransactionsReportFilter) -> Unit,
    private val tabIndexState: MutableIntState,
    private val filterState: MutableState<TransactionsReportFilter>
): () -> Unit {
    override fun invoke() {
        // Both states are read when invoked, not when constructed, so the latest values are sent.
        onFilterSelected(tabIndexState.intValue, filterState.value)
    }
}
