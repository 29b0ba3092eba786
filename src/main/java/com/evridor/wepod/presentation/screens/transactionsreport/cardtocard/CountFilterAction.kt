/*
 * Callback that takes an integer count and copies it into the shared filter state, keeping every
 * other filter field as it was.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class CountFilterAction(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        setFilter(filterState, getFilter(filterState).copy(count = p1))
    }
}
