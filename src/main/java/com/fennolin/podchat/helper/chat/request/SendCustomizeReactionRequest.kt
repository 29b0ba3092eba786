/*
 * Sends a CustomizeReactionRequest through the queued RequestImpl flow and yields a
 * CustomizeReactionResponse. The request property is public, unlike the matching constructor
 * parameters of the sibling classes, so callers can read it afterwards. enqueueRequest writes the
 * queue's uniqueId onto it and returns customizeReaction's id. onReactionCustomized forwards the
 * result, and onError forwards failures, each after its base call.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.reaction.request.CustomizeReactionRequest
import com.fennolin.podchat.chat.reaction.response.CustomizeReactionResponse
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class SendCustomizeReactionRequest(
    val request: CustomizeReactionRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<CustomizeReactionResponse>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun getSubTag(): String = "SendCustomizeReactionRequest"

    override fun onReactionCustomized(response: ChatResponse<CustomizeReactionResponse>?) {
        super.onReactionCustomized(response)
        // No uniqueId argument arrives here, so the key is the response's id, or "" when that is
        // missing.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        super.onError(uniqueId, error)
        handleError(uniqueId, error)
    }

    override fun enqueueRequest(uniqueId: String?): String {
        return getChat().customizeReaction(request.apply { this.uniqueId = uniqueId })
    }
}
