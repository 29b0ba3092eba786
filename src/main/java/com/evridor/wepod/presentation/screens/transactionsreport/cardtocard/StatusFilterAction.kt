package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import callbacks.OneArgAction
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class StatusFilterAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : OneArgAction<Int> {
    override fun invoke(p1: Int) {
        // The status value is stored exactly as given, with no range check here.
        setFilter(filterState, getFilter(filterState).copy(transactionStatus = p1))
    }
}
