/*
 * Loads a thread's participants page by page through repository.requestPage, optionally filtered
 * by partName. The middle argument is always 0. resetParticipants resets the repository, and the
 * participant list and status are read from its holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ThreadParticipantsPagingRepository

class ThreadParticipantsPagingViewModel(

    private val repository: ThreadParticipantsPagingRepository

) : ViewModel() {

    fun loadParticipantsPage(
        offset: Int,
        threadId: Long,
        partName: String? = null
    ) {

        repository.requestPage(
            offset,
            0,
            threadId,
            partName
            )

    }

    fun resetParticipants() {
        repository.reset()
    }

    fun clearParticipants() {
        repository.loadMore()
    }

    fun getParticipantsResult() = repository.participants

    fun getParticipantsState() = repository.status

}
