/*
 * Loads a thread's participants in a single repository call, with no offset or paging. Observers
 * read the repository's participants and status holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ThreadParticipantsRepository

class ThreadParticipantsViewModel(

    private val repository: ThreadParticipantsRepository

) : ViewModel() {

    fun loadParticipants(threadId: Long) {
        repository.fetchParticipants(threadId)
    }

    fun getParticipantsList() = repository.participants

    fun getParticipantsState() = repository.status

}
