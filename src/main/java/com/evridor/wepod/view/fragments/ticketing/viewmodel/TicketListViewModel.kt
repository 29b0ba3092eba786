/*
 * Loads the ticket list through TicketsListRepository and exposes its tickets and status LiveData.
 * reload fetches with no description filter. searchDelayed debounces description searches on a
 * main-looper Handler, so only the latest query reaches the repository. onCleared drops any
 * waiting search so none fires after the view model is gone.
 */
package com.evridor.wepod.view.fragments.ticketing.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.view.fragments.ticketing.repository.TicketsListRepository

class TicketListViewModel(application: Application, private val repository: TicketsListRepository) :
    AndroidViewModel(application) {

    private var canLoadMore = true
    /**
     * Bound to the main looper, so the delayed search runs on the main thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var lastDescription = ""

    fun getTickets(): LiveData<ArrayList<TicketListItemModel>> = repository.tickets

    fun reload() {
        canLoadMore = true
        // Uses the same 0 and 50 arguments as a search, but without a description.
        repository.fetchTickets(0, 50)
    }

    // Debounces the search: only the last call within the delay runs
    fun searchDelayed(description: String, delayMilliseconds: Long) {
        // Removing every queued callback cancels a search that has not run yet. For example, if
        // "ab" and then "abc" arrive within the delay, only "abc" is fetched.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            canLoadMore = true
            repository.fetchTickets(0, 50, description)
            lastDescription = description
        }, delayMilliseconds)
    }

    fun stopLoading() {
        canLoadMore = false
        repository.loadMore()
    }

    fun getRequestStatus(): LiveData<Int> = repository.status

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
