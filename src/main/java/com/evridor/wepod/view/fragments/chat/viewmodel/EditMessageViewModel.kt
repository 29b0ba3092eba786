/*
 * Sends new text for a message id to the repository. getEditMessageResult returns the repository's
 * status holder, which observers watch for the outcome.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.EditMessageRepository

class EditMessageViewModel(

    private val repository: EditMessageRepository

) : ViewModel() {

    fun editMessage(messageId: Long, messageContent: String) {
        repository.editMessage(
            messageId,
            messageContent
        )
    }

    fun getEditMessageResult() = repository.status


}
