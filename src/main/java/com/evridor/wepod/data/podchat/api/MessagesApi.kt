/*
 * Sends text messages through the shared Chat and reports each outcome to a MessageCallback.
 * sendTextMessage attaches a one-shot listener, sends the request, and keeps the returned unique
 * id. Only onSent or onError callbacks that carry that id reach the callback, and the listener
 * removes itself after the first match. The id is returned to the caller at once, before delivery
 * is confirmed.
 */
package com.evridor.wepod.data.podchat.api

import podchat.MessageCallback
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.requestobject.RequestMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MessagesApi(
    private val chat: Chat,
    private val coroutineScope: CoroutineScope
) : BaseApi() {

    fun getChat(): Chat {
        return chat
    }

    fun sendTextMessage(
        threadId: Long,
        messageType: Int,
        message: String?,
        metaData: JSONObject,
        listener: MessageCallback
    ): String {
        // The listener captures this variable, and it is assigned only after the listener is
        // registered.
        var messageId: String? = null
        chat.addListener(object : ChatListener {
            override fun onError(s1: String, put: ErrorOutPut) {
                if (isPendingRequest(messageId, s1)) {
                    super.onError(s1, put)
                    logFailure("sendTextMessage", s1)
                    listener.onError(s1)
                    chat.removeListener(this)
                }
            }

            override fun onSent(s1: String, response: ChatResponse?) {
                if (response?.uniqueId != null) {
                    coroutineScope.launch {
                    }
                }
                if (messageId == response?.uniqueId) {
                    super.onSent(s1, response)
                    logSuccess("sendTextMessage", s1)
                    response?.let {
                        // onSuccess gets response.result. With a null response it is not called,
                        // though the listener is still removed.
                        listener.onSuccess(response.result)
                    }
                    chat.removeListener(this)
                }
            }
        })
        // metaData is sent as its JSON string form.
        messageId = chat.sendTextMessage(
            RequestMessage.Builder(message, threadId)
                .messageType(messageType)
                .jsonMetaData(metaData.toString())
                .build(),
            null
        )
        logRequest(
            "sendTextMessage",
            messageId,
            "threadId: $threadId, messageType: $messageType, message: $message, metaData: $metaData",
            ChatTypeCode.DEFAULT.code
        )
        // The caller can use this id to match the message with later events.
        return messageId!!
    }
}
