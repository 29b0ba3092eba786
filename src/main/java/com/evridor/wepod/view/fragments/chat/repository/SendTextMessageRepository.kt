/*
 * Sends a text message with metadata through ChatMessageSender and reports the outcome on two
 * LiveData fields. requestStatus goes to LOADING inside the launched coroutine, then to
 * CALL_SUCCESS or CALL_FAILURE from the callback. messageResult changes only on success and is
 * never reset here.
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
import org.json.JSONObject

class SendTextMessageRepository(private val chat: Chat) {
    private var called = false

    val messageResult = MutableLiveData<ResultMessage>()
    val requestStatus = MutableLiveData<Int>()

    /**
     * content may be null; metaData is passed through as given.
     */
    fun call(threadId: Long, type: Int, content: String?, metaData: JSONObject) {
        called = true
        CoroutineScope(ApiRequestHelper.getCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            ChatMessageSender(chat).sendTextMessage(threadId, type, content, metaData, object : ChatCallback<ResultMessage> {
                override fun onSuccess(message: ResultMessage) {
                    // The status is written first, so a status observer fires before the message
                    // observer.
                    requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                    messageResult.value = message
                }

                override fun onError(error: String) {
                    // The error text is discarded, and messageResult keeps whatever it last held.
                    requestStatus.value = RequestStatus.CALL_FAILURE.get()
                }
            })
        }
    }
}
