/*
 * Holds the filter state for the gift card report screens: two Filter slots, a flag for which slot
 * is active, a status code and an applied flag. It also holds a LiveData that observers treat as a
 * refresh signal. resetAll returns every field to its default and then fires that signal so
 * observers reload.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    var status = 0

    var isFilterApplied = false

    /**
     * The private setter means a slot is replaced only here, but Filter's fields are vars and can
     * still be changed through the returned object.
     */
    var firstFilter = Filter()
        private set
    var secondFilter = Filter()
        private set

    var isSecondaryActive = false

    val refreshTrigger = MutableLiveData<Any>()

    fun resetSelectedFilter() {
        if (isSecondaryActive) {
            firstFilter = Filter()
        } else {
            secondFilter = Filter()
        }
    }

    fun resetAll() {
        status = 0
        firstFilter = Filter()
        secondFilter = Filter()
        isSecondaryActive = false
        isFilterApplied = false // Reset default filter state

        triggerRefresh()
    }

    fun triggerRefresh() {
        // Each call stores a new Any(), so every call reaches observers; setValue must run on the
        // main thread.
        refreshTrigger.value = Any()
    }

    data class Filter(
        var status: Int = 0,
        var contact: String? = null,
        var fromAmount: Double? = null,
        var toAmount: Double? = null,
        var fromCreationDateTime: String? = null,
        var toCreationDateTime: String? = null,
        var fromExpiryDateTime: String? = null,
        var toExpiryDateTime: String? = null
    )
}
