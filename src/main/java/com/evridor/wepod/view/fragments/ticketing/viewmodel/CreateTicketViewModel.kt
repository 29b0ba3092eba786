/*
 * Hands ticket creation to CreateTicketRepository and exposes that repository's own result and
 * status LiveData objects. pendingText is a nullable text slot held by the view model until
 * clearPendingText resets it.
 */
package com.evridor.wepod.view.fragments.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.view.fragments.ticketing.repository.CreateTicketRepository

class CreateTicketViewModel(application: Application, private val repository: CreateTicketRepository) :
    AndroidViewModel(application) {

    var pendingText: String? = null

    /**
     * fileHash may be null and is passed through unchanged. Nothing is returned; read the outcome
     * from getCreateResult and getRequestStatus.
     */
    fun createTicket(subjectId: Int, description: String, fileHash: String?) {
        repository.createTicket(subjectId, description, fileHash)
    }

    fun getCreateResult(): MutableLiveData<CreateTicketResponse> = repository.ticketResponse

    fun getRequestStatus(): MutableLiveData<Int> = repository.status

    fun clearPendingText() {
        pendingText = null
    }

}
