/*
 * Callback that stores the received integer as the filter's transaction status, keeps every other
 * field, and is the handler passed to the status filter dialog.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class StatusFilterAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        setFilter(filterState, getFilter(filterState).copy(transactionStatus = p1))
    }
}
