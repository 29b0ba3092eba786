/*
 * Drives TicketDetailRepository for one ticket. loadTickets asks the repository for detail using
 * the arguments 0 and 50 plus the given localId, and the ticket list, selected ticket and status
 * are read back from the repository's LiveData.
 */
package com.evridor.wepod.view.fragments.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.view.fragments.ticketing.repository.TicketDetailRepository

class TicketDetailViewModel(application: Application, private val repository: TicketDetailRepository) :
    AndroidViewModel(application) {

    private var canLoadMore = true

    fun loadTickets(localId: Long) {
        canLoadMore = true
        repository.loadTicketDetail(0, 50, localId)
    }

    /**
     * Clears canLoadMore, then calls repository.loadMore. loadTickets is what sets the flag back
     * to true.
     */
    fun stopLoading() {
        canLoadMore = false
        repository.loadMore()
    }

    fun getTickets(): LiveData<ArrayList<TicketListItemModel>> = repository.tickets

    fun getSelectedTicket(): LiveData<TicketListItemModel> = repository.ticket;

    fun getRequestStatus(): LiveData<Int> = repository.status

}
