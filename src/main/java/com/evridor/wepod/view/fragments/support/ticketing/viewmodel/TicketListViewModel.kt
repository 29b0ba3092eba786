/*
 * Loads or searches tickets through a repository after a delay. A main-thread Handler holds the
 * waiting call, so each new delayed call replaces any load that has not yet run.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.support.ticketing.repository.TicketsListRepository

class TicketListViewModel(
    application: Application,
    private val repository: TicketsListRepository
) : AndroidViewModel(application) {

    val tickets get() = repository.tickets
    val ticketsError get() = repository.status
    private val handler = Handler(Looper.getMainLooper())

    private fun reloadTickets() {
        repository.loadTickets(0, 50)
    }

    private fun searchTickets(query: String?) {
        repository.loadTickets(0, 50, query)
    }

    fun reloadTicketsDelayed(delay: Long) {
        // Passing null removes every callback on this handler, so a search also cancels a waiting
        // reload; with a delay of 500, calls at 0 and 200 ms yield one load at 700 ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ reloadTickets() }, delay)
    }

    fun searchTicketsDelayed(query: String?, delay: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ searchTickets(query) }, delay)
    }

    fun cancelPendingRequests() {
        repository.loadMore()
    }

    override fun onCleared() {
        // Stops queued loads from firing after the ViewModel is cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
