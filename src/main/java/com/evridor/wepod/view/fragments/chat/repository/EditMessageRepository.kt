/*
 * Sends an edit of one message's content through MessagesApi and exposes the outcome as two
 * LiveData values, a request status and the edited message. Each call launches a coroutine that
 * posts LOADING. The callback then posts either CALL_FAILURE, or CALL_SUCCESS followed by the
 * result.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.MessagesApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.model.ResultNewMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditMessageRepository(
    private val api: MessagesApi
) {

    private val editedMessage = MutableLiveData<ResultNewMessage>()
    private val status = MutableLiveData<Int>()

    fun call(messageId: Long, messageContent: String) {
        // A new scope is made on every call, so repeated calls run side by side and nothing here
        // cancels an earlier one.
        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            api.editMessage(
                messageId,
                messageContent,
                object : ChatCallback<ResultNewMessage> {

                    override fun onSuccess(result: ResultNewMessage?) {
                        handleSuccess(result)
                    }

                    override fun onError(error: String?) {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                    }
                }
            )
        }
    }

    /**
     * Status is posted ahead of the message, and a null result is passed on as is rather than
     * skipped.
     */
    private fun handleSuccess(message: ResultNewMessage?) {
        status.postValue(
            RequestStatus.CALL_SUCCESS.get()
        )
        editedMessage.postValue(message)
    }

    // Getters
    fun getStatus() = status
    fun getEditedMessage() = editedMessage
}
