/*
 * Sealed results reported while sending a chat message: queued, sent, delivered or seen.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage

sealed class SendMessageResult {
    /**
     * Carries only the queue id, while the other results carry a nullable response instead.
     */
    data class OnAddToQueue(val uniqueId: String) : SendMessageResult()
    data class OnSend(val result: ChatResponse<ResultMessage>?) : SendMessageResult()
    data class OnDelivered(val result: ChatResponse<ResultNewMessage>?) : SendMessageResult()
    data class OnSeen(val result: ChatResponse<ResultMessage>?) : SendMessageResult()
}
