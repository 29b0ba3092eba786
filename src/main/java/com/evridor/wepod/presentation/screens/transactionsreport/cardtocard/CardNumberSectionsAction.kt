/*
 * Lets the four card-number sections be passed around as one four-argument Kotlin function that
 * updates two Compose states.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function4
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class CardNumberSectionsAction(
    private val partsState: MutableState<List<String>>,
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function4<String, String, String, String, Unit> {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        setCardNumberParts(partsState, listOf(p1, p2, p3, p4))
        // Sections are joined with no separator, so "1234", "5678", "", "" gives a source card
        // number of "12345678".
        setFilter(
            filterState,
            getFilter(filterState).copy(sourceCardNumber = p1 + p2 + p3 + p4),
        )
    }
}
