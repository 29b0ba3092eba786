/*
 * Handles edits to the four source-card input boxes by updating two states in order: first the
 * sections list, then the filter's sourceCard.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Stores the source-card input sections and sets the source card to their joined digits.
 */
internal class SectionsChangedLambda(
    private val sections: MutableState<List<String>>,
    private val filter: MutableState<TransactionsReportFilter>,
) : (String, String, String, String) -> Unit {
    override fun invoke(
        sec1: String,
        sec2: String,
        sec3: String,
        sec4: String,
    ) {
        // The four parts are stored as a list, separately from the joined number below.
        setSourceCardSectionsState(
            sections = sections,
            value = listOf(sec1, sec2, sec3, sec4),
        )
        // Joining is plain concatenation with no separator: 1234, 5678, 9012 and 3456 give
        // 1234567890123456. Empty parts simply shorten the result.
        updateFilter(
            filter = filter,
            value = readFilter(filter = filter).copy(
                sourceCard = sec1 + sec2 + sec3 + sec4,
            ),
        )
    }
}
