/*
 * Receives the reaction-list result from the chat API and writes it into the repository's
 * LiveData. Success sets the success status and then the list, while an error sets only the
 * failure status and leaves the previous list in place.
 */
package com.evridor.wepod.view.fragments.chat.repository

import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.podchat.system.PodChatCallback

class ReactionCallback(private val repository: ReactionListRepository) :
    PodChatCallback<ArrayList<Any>?> {

    override fun onSuccess(content: ArrayList<Any>?) {
        repository.getStatus().value = RequestStatus.CALL_SUCCESS.get()
        repository.getReactions().value = content
    }

    override fun onError(error: String?) {
        repository.getStatus().value = RequestStatus.CALL_FAILURE.get()
    }

}
