/*
 * Loads a ticket's details and messages through a repository and exposes its ticket, status and
 * subticket streams. loadMessages passes the fixed arguments 0 and 50 together with the ticket id
 * on every call.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.support.ticketing.repository.TicketDetailRepository

class TicketDetailViewModel(
    application: Application,
    private val repository: TicketDetailRepository
) : AndroidViewModel(application) {

    val ticketDetail get() = repository.ticket
    val ticketStatus get() = repository.status
    val ticketMessages get() = repository.subtickets

    private var refreshing = true

    fun loadMessages(ticketId: Long) {
        refreshing = true
        repository.loadDetails(0, 50, ticketId)
    }

    fun stopLoading() {
        refreshing = false
        repository.loadMore()
    }
}
