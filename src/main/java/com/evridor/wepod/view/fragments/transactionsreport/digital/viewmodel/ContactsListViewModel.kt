/*
 * Holds the contacts list for the screen and debounces filter changes before they reach
 * ContactsListRepository. Each applyFilterDelayed call cancels whatever the main-looper Handler
 * still has pending, then schedules a fetch from offset 0. Calls at 0 ms and 200 ms with a 300 ms
 * delay therefore produce a single fetch, at 500 ms, with the second filter.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.GetContactsFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.repository.ContactsListRepository

class ContactsListViewModel(private val repository: ContactsListRepository) : ViewModel() {

    private var isFirstLoad: Boolean = true
    private val handler = Handler(Looper.getMainLooper())

    val listLiveData get() = repository.contactsList
    val statusLiveData get() = repository.requestStatus

    fun loadMore() {
        isFirstLoad = false
        repository.loadMore()
    }

    private fun applyFilter(filter: GetContactsFilterModel) {
        isFirstLoad = true
        repository.fetchPage(0, filter)
    }

    fun applyFilterDelayed(filter: GetContactsFilterModel, delayMillis: Long) {
        // Passing null removes every pending callback and message on this handler, which is what
        // drops the earlier filter.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            applyFilter(filter)
        }, delayMillis)
    }

    override fun onCleared() {
        // Stops any scheduled fetch from running after the ViewModel has been cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
