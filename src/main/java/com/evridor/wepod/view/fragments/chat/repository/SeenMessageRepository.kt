/*
 * Tells the chat service through MessagesApi.seenMessage that a message in a thread has been seen.
 * It publishes the request status and the returned ResultMessage as LiveData. Each call moves
 * requestStatus from LOADING to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.MessagesApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.model.ResultMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeenMessageRepository(
    private val messagesApi: MessagesApi
) {
    val requestStatus = MutableLiveData<Int>()
    val resultMessage = MutableLiveData<ResultMessage>()
    private var seenSent: Boolean = false

    /**
     * Both ids are passed through unchanged, and no check ties the message to the thread. Repeated
     * calls for the same message each send a new request.
     */
    fun call(messageId: Long, threadId: Long) {

        seenSent = true

        CoroutineScope(RequestBodyFactory.errorHandler(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            messagesApi.seenMessage(
                messageId,
                threadId,
                object : ChatCallback<ResultMessage> {
                    override fun onSuccess(result: ResultMessage) {
                        handleSuccess(result)
                    }

                    override fun onError(errorMessage: String?) {
                        // On failure resultMessage keeps its previous value, so observers should
                        // check requestStatus before reading it.
                        requestStatus.value = RequestStatus.CALL_FAILURE.get()
                    }

                    fun handleSuccess(result: ResultMessage) {
                        // Status is set first, so requestStatus observers are notified before
                        // resultMessage changes.
                        requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                        resultMessage.value = result
                    }

                }
            )
        }
    }
}
