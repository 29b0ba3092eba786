/*
 * Keeps the chosen transactions report filter and the selected filter type in Compose state inside
 * a ViewModel, so both outlast configuration changes and composables that read them recompose
 * whenever a setter replaces them.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionFilterFragment

class TransactionsReportFilterViewModel : ViewModel() {

    private val filterState = mutableStateOf(TransactionsReportFilter())
    fun getFilter() = filterState.value
    fun setFilter(filter: TransactionsReportFilter) {
        filterState.value = filter
    }

    /**
     * Starts at the BY_COUNT filter type, stored as its integer value.
     */
    private val selectedFilterType =
        mutableIntStateOf(CardToCardTransactionFilterFragment.CardToCardReportFilterTypes.BY_COUNT.get())
    fun getSelectedFilterType() = selectedFilterType.intValue
    fun setSelectedFilterType(filterType: Int) {
        selectedFilterType.intValue = filterType
    }

}
