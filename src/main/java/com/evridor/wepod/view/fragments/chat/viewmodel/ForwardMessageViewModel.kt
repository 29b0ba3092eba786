/*
 * Forwards one message into a thread through the repository. The forwarded message, error and
 * status holders are exposed to observers. cancelForward resets the whole repository, while
 * clearForward only clears its error.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ForwardMessageRepository
import com.fennolin.podchat.mainmodel.Thread

class ForwardMessageViewModel(

    private val repository: ForwardMessageRepository

) : ViewModel() {

    /**
     * Holds a Thread for callers to set and read; nothing in this class uses it.
     */
    var thread: Thread? = null

    fun forwardMessage(threadId: Long, messageId: Long) {
        repository.forwardMessage(
            threadId,
            messageId
        )
    }

    fun cancelForward() {
        repository.reset()
    }

    fun clearForward() {
        repository.clearError()
    }

    fun getForwardResult() = repository.forwardedMessage

    fun getForwardError() = repository.error

    fun getForwardState() = repository.status

}
