/*
 * Holds shared state for the card-to-card filter UI: a selection LiveData plus an integer filter
 * type and value, both starting at the BY_COUNT constant, which reset restores.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionFilterHolderFragment

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    var selection: MutableLiveData<Any> = MutableLiveData()
        private set

    var filterType: Int = CardToCardTransactionFilterHolderFragment.ShaparakFilterTypes.BY_COUNT.get()
    var filterValue: Int = CardToCardTransactionFilterHolderFragment.ShaparakFilterTypes.BY_COUNT.get()

    fun reset() {
        filterType = CardToCardTransactionFilterHolderFragment.ShaparakFilterTypes.BY_COUNT.get()
        filterValue = CardToCardTransactionFilterHolderFragment.ShaparakFilterTypes.BY_COUNT.get()
        // Null is delivered to current observers first. The LiveData is then replaced, so
        // observers attached to the old instance get no further updates and must observe the new
        // one.
        selection.value = null
        selection = MutableLiveData()
    }

}
