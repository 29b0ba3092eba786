/*
 * Takes two strings and writes the first to the filter's iban and the second to its deposit in one
 * copy, so each call replaces both together.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class TextFieldsChangedAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        setFilter(
            filterState,
            getFilter(filterState).copy(
                iban = p1,
                deposit = p2,
            ),
        )
    }
}
