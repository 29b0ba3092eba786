/*
 * Takes two strings and stores the first as the filter's source currency and the second as its
 * destination currency in one copy, so the shared state changes once per call.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class PairFieldsChangedAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        setFilter(
            filterState,
            getFilter(filterState).copy(
                currencySrc = p1,
                currencyDst = p2,
            ),
        )
    }
}
