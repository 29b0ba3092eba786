/*
 * Replaces a reaction through the chat client and delivers an AddReactionResponse payload.
 * enqueueRequest tags the ReplaceReactionRequest with the uniqueId and sends it through
 * chat.replaceReaction. This request listens on onReactionAdded, whose result is forwarded to
 * handleResponse, while onError forwards failures to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.reaction.request.ReplaceReactionRequest
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class UpdateReactionRequest(
    private val replaceReactionRequest: ReplaceReactionRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) :
    RequestImpl<AddReactionResponse>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag(): String {
        return "UpdateReactionRequest"
    }

    override fun onReactionAdded(response: ChatResponse<AddReactionResponse?>?) {
        super.onReactionAdded(response)
        // The result is nullable (ChatResponse<AddReactionResponse?>), so handleResponse can
        // receive null; a missing uniqueId becomes an empty key.
        handleResponse(response?.uniqueId?:"",response?.result)

    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        handleError(uniqueId, errorOutPut)

    }

    override fun enqueueRequest(uniqueId: String): String {
        replaceReactionRequest.uniqueId = uniqueId
        return  chat.replaceReaction(replaceReactionRequest)
    }

}
