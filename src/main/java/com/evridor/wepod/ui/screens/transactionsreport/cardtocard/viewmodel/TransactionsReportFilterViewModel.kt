/*
 * Keeps the card-to-card report filter and its type in Compose state inside a ViewModel, so both
 * survive configuration changes.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionsReportFilter
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionFilterFragment

class TransactionsReportFilterViewModel : ViewModel() {
    var filter by mutableStateOf(TransactionsReportFilter())
    /**
     * Starts as the int from BY_COUNT's get().
     */
    var filterType by mutableIntStateOf(CardToCardTransactionFilterFragment.CardToCardReportFilterTypes.BY_COUNT.get())
}
