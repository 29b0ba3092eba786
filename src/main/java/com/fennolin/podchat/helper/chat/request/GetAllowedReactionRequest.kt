/*
 * Asks the chat for the allowed reactions and completes with the AllowedReactionsResponse:
 * enqueueRequest tags the AllowedReactionRequest with the uniqueId before calling
 * chat.allowedReactions, and onAllowedReactions delivers the result once the base handler has run.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.reaction.request.AllowedReactionRequest
import com.fennolin.podchat.chat.reaction.response.AllowedReactionsResponse
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class GetAllowedReactionRequest(
    val request: AllowedReactionRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<AllowedReactionsResponse>(
    connectionManager,
    queueManager,
    tokenHelper
) {


    override fun getSubTag(): String {
        return "GetAllowedReactionRequest"
    }

    /**
     * This callback has no uniqueId parameter, so the id comes from the response itself, falling
     * back to an empty string when the response is null.
     */
    override fun onAllowedReactions(response: ChatResponse<AllowedReactionsResponse>?) {
        super.onAllowedReactions(response)
        handleResponse(response?.uniqueId ?: "", response?.result)

    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }

    override fun enqueueRequest(uniqueId: String?): String {
        // request is public and is changed in place by apply.
        return chat.allowedReactions(request.apply {
            this.uniqueId = uniqueId
        })

    }

}
