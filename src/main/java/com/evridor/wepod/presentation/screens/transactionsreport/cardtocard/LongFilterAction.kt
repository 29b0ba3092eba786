/*
 * Callback that writes a Long into the shared filter's minimum value.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class LongFilterAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        // Zero is stored as no minimum, so 0 becomes null while 500 is stored as 500.
        setFilter(
            filterState,
            getFilter(filterState).copy(minValue = if (p1 == 0L) null else p1),
        )
    }
}
