/*
 * Sends a reply to an existing message through ChatMessageSender and reports the outcome on two
 * LiveData fields. requestStatus goes to LOADING when the coroutine starts, then to CALL_SUCCESS
 * or CALL_FAILURE from the callback. messageResult is filled only on success, and clear resets it.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.model.ResultMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messaging.ChatMessageSender

class ReplyMessageRepository(private val chat: Chat) {
    val messageResult = MutableLiveData<ResultMessage>()
    val requestStatus = MutableLiveData<Int>()
    private var called = false

    fun call(threadId: Long, type: Int, content: String?, messageId: Long) {
        called = true
        CoroutineScope(ApiRequestHelper.getCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            ChatMessageSender(chat).replyMessage(threadId, type, content, messageId, object : ChatCallback<ResultMessage> {
                override fun onSuccess(result: ResultMessage) {
                    // Status is set before the result, so observers of requestStatus see success
                    // before messageResult changes.
                    requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                    messageResult.value = result
                }

                override fun onError(error: String) {
                    // Only the status changes here; the error text is dropped and messageResult
                    // keeps its previous value.
                    requestStatus.value = RequestStatus.CALL_FAILURE.get()
                }
            })
        }
    }

    /**
     * Observers of messageResult then receive null and must accept it.
     */
    fun clear() {
        messageResult.value = null
    }
}
