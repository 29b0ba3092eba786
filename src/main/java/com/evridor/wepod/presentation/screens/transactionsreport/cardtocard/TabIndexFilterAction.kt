/*
 * Handles a tab selection by updating the tab index state and the shared filter together.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import com.evridor.wepod.data.model.TransactionsReportFilter

internal class TabIndexFilterAction(
    private val tabIndexState: MutableIntState,
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // This also runs when the same tab is chosen again, so reselecting a tab still sets iban,
        // source currency and count to null.
        setTabIndex(tabIndexState, p1)
        // Switching tabs clears the filter values that depend on the selected tab
        setFilter(
            filterState,
            getFilter(filterState).copy(
                iban = null,
                currencySrc = null,
                count = null,
            ),
        )
    }
}
