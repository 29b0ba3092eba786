/*
 * Sends an add-reaction call through the shared request base. enqueueRequest writes the unique id
 * into the wrapped request, passes it to chat.reaction and returns what that call returns. The
 * reaction-added callback forwards the result to handleResponse, and errors go to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class AddReactionRequest(
    private val request: com.fennolin.podchat.chat.reaction.request.AddReactionRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
) : RequestImpl<AddReactionResponse>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun enqueueRequest(uniqueId: String): String {
        // The wrapped request is the library's own reaction request type, which is written out in
        // full because this class has the same name.
        return chat.reaction(
            this.request.apply {
                setUniqueId(uniqueId)
            }
        )
    }

    override val subTag: String
        get() = "AddReactionRequest"

    override fun onReactionAdded(serverResponse: ChatResponse<AddReactionResponse>?) {
        super.onReactionAdded(serverResponse)
        // A null server response still reaches handleResponse, with an empty id and a null result.
        handleResponse(serverResponse?.uniqueId ?: "", serverResponse?.result)
    }

    override fun onError(uniqueId: String, error: ErrorOutPut) {
        handleError(uniqueId, error)
    }

}
