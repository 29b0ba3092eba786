/*
 * Passes a request to delete one message, with its deleteForAll flag, to the repository. Observers
 * read the repository's result holder to learn the outcome.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.DeleteMessageRepository

class DeleteMessageViewModel(

    private val repository: DeleteMessageRepository

) : ViewModel() {

    fun deleteMessage(messageId: Long, deleteForAll: Boolean) {
        repository.deleteMessage (
            messageId,
            deleteForAll
        )

    }

    fun getDeleteMessageResult() = repository.result
}
