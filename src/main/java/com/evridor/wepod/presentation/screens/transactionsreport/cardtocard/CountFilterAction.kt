package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import callbacks.OneArgAction
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class CountFilterAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : OneArgAction<Int> {
    override fun invoke(p1: Int) {
        // Only count changes; every other filter field is carried over by copy.
        setFilter(filterState, getFilter(filterState).copy(count = p1))
    }
}
