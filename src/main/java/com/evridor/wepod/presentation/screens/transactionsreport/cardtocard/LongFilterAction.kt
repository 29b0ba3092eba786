package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import callbacks.OneArgAction
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class LongFilterAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : OneArgAction<Long> {
    /**
     * Zero clears the minimum: 0 stores null and 5000 stores 5000. Negative values are kept as
     * given.
     */
    override fun invoke(p1: Long) {
        setFilter(
            filterState,
            getFilter(filterState).copy(minValue = if (p1 == 0L) null else p1),
        )
    }
}
