/*
 * Removes a reaction through the queued RequestImpl flow. The constructor takes the reaction
 * package's request type of the same simple name, written fully qualified because this class
 * shadows that name. The queue's id is stored on that request before removeReaction sends it.
 * onReactionRemoved later forwards the RemoveReactionResponse, and onError forwards failures, to
 * the base handlers.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class RemoveReactionRequest(
    private val request: com.fennolin.podchat.chat.reaction.request.RemoveReactionRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<RemoveReactionResponse>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun getSubTag(): String = "RemoveReactionRequest"

    override fun enqueueRequest(uniqueId: String?): String {
        return getChat().removeReaction(request.apply { this.uniqueId = uniqueId })
    }

    /**
     * The callback has no uniqueId parameter, so the key comes from the response, with "" when
     * absent.
     */
    override fun onReactionRemoved(response: ChatResponse<RemoveReactionResponse>?) {
        super.onReactionRemoved(response)
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }


}
