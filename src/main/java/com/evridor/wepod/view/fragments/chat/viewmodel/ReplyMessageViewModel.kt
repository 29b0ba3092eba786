/*
 * Sends a reply to a given message in a thread through the repository and returns the string the
 * repository gives back. clearReplyMessage clears the repository, and the result and state holders
 * are read from the repository.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ReplyMessageRepository

class ReplyMessageViewModel(

    private val repository: ReplyMessageRepository

) : ViewModel() {

    fun replyMessage(
        threadId: Long,
        messageType: Int,
        messageContent: String?,
        repliedToMessageId: Long
    ): String {
        return repository.replyMessage(
            threadId,
            messageType,
            messageContent,
            repliedToMessageId
        )
    }


    fun clearReplyMessage() {
        repository.clear()
    }

    fun getReplyMessageResult() = repository.result

    fun getReplyMessageState() = repository.state

}
