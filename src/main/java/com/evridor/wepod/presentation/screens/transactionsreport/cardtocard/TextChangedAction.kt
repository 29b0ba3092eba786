/*
 * Stores each typed text as the filter query and drops the selected card's id and name.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class TextChangedAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function1<String, Unit> {
    /**
     * fromApp is set to false on every edit, including one that leaves an empty string.
     */
    override fun invoke(p1: String) {
        // Typed text replaces any previously selected card
        setFilter(
            filterState,
            getFilter(filterState).copy(
                selectedCardId = null,
                query = p1,
                selectedCardName = null,
                fromApp = false,
            ),
        )
    }
}
