/*
 * Holds filter state for two tabs, one Filter for received and one for sent, and tells observers
 * about changes through filterLiveData. Callers change a filter, then call notifyFilterChanged.
 * resetFilters notifies by itself, but resetCurrentFilter does not.
 */
package com.evridor.wepod.view.fragments.giftcredit.report.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.system.enums.GiftCardStatus

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Emits a new value whenever the filters have changed.
     */
    val filterLiveData = MutableLiveData<Any>()

    var status = 0
    var receivedFilter = Filter()
        private set
    var sentFilter = Filter()
        private set

    var active: Boolean = false
    var receivedTab = false

    /**
     * Defaults status to the ALL gift card status, so every reset puts that value back.
     */
    data class Filter(
        var status: Int = GiftCardStatus.ALL.giftCardStatus
    )

    fun resetFilters() {
        status = 0
        active = false
        sentFilter = Filter()
        receivedFilter = Filter()
        receivedTab = false
        notifyFilterChanged()
    }

    fun resetCurrentFilter() {
        // Picks the tab by receivedTab. After resetFilters this flag is false, so the sent filter
        // is the one that gets reset.
        if (receivedTab) receivedFilter = Filter()
        else sentFilter = Filter()
    }

    fun notifyFilterChanged() {
        // A fresh Any() makes every call emit a distinct object. setValue must run on the main
        // thread.
        filterLiveData.setValue(Any())
    }

}
