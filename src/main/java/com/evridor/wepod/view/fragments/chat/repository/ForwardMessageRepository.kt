/*
 * Forwards one message into a target thread through MessagesApi and publishes the request status,
 * the forwarded message and any error text as LiveData. call starts a coroutine that posts
 * LOADING. The callback then posts CALL_SUCCESS and the result, or CALL_FAILURE and the error
 * string. reset and clearError wipe these values so that a later observer does not get an old
 * outcome.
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

class ForwardMessageRepository(
    private val api: MessagesApi
) {

    private val forwardedMessage = MutableLiveData<ResultMessage>()
    private val status = MutableLiveData<Int>()

    private val error = MutableLiveData<String?>()
    private var forwarding = false

    fun call(messageId: Long, threadId: Long) {
        forwarding = true

        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            api.forwardMessage(
                messageId,
                threadId,
                object : ChatCallback<ResultMessage> {

                    override fun onSuccess(result: ResultMessage?) {
                        handleSuccess(result)
                    }

                    override fun onError(error: String?) {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                        // The qualified this is needed because the callback's error parameter
                        // shadows the repository's error field.
                        this@ForwardMessageRepository.error.postValue(error)
                    }
                }
            )
        }
    }

    private fun handleSuccess(message: ResultMessage?) {
        status.postValue(
            RequestStatus.CALL_SUCCESS.get()
        )
        forwardedMessage.postValue(message)
    }

    // Clear each value, then notify observers with the cleared value
    fun reset() {
        // setValue must be called on the main thread, so reset and clearError can only be used
        // from there.
        forwardedMessage.setValue(null)
        forwardedMessage.postValue(forwardedMessage.value)

        status.setValue(null)
        status.postValue(status.value)

        clearError()
    }

    // Getters
    fun getStatus() = status
    fun getForwardedMessage() = forwardedMessage

    fun getError() = error

    /**
     * Can be called on its own to drop only the error and keep the status and message.
     */
    fun clearError() {
        error.setValue(null)
        error.postValue(error.value)
    }
}
