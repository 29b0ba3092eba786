/*
 * Forwards ticket creation to a repository and exposes its result and status. It also keeps an
 * in-memory draft description that survives configuration changes because it lives in the
 * ViewModel.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.support.ticketing.repository.CreateTicketRepository

class CreateTicketViewModel(
    application: Application,
    private val repository: CreateTicketRepository
) :
    AndroidViewModel(application) {

    val createTicketResult get() = repository.result
    val createTicketError get() = repository.status

    /**
     * Null means there is no draft; nothing is persisted, so the draft is lost when the ViewModel
     * is cleared.
     */
    private var draftDescription: String? = null

    fun setDraftDescription(content: String?) {
        draftDescription = content
    }

    fun getDraftDescription(): String? = draftDescription

    fun clearDraftDescription() {
        draftDescription = null
    }

    fun createTicket(subject: Int, description: String, hiddenNationalCode: String?) {
        repository.createTicket(subject, description, hiddenNationalCode)
    }
}
