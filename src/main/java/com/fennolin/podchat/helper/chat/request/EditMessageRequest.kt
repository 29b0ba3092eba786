/*
 * Wraps a message edit as a queued request: enqueueRequest stamps the uniqueId onto the edit
 * payload and hands it to chat.editMessage. The edited-message callback then completes the request
 * with the new message result, and errors go straight to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultNewMessage
import com.fennolin.podchat.requestobject.RequestEditMessage

class EditMessageRequest(
    private val request: RequestEditMessage,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultNewMessage>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "EditMessageRequest"

    override fun enqueueRequest(
        uniqueId: String?
    ): String {
        // apply changes the caller's RequestEditMessage in place, so given uniqueId "u1" the same
        // object reaches editMessage carrying "u1"; the second argument is null.
        return chat.editMessage(request.apply { this.uniqueId = uniqueId }, null)
    }

    override fun onEditedMessage(
        uniqueId: String?,
        responseMessage: ChatResponse<ResultNewMessage>?
    ) {
        super.onEditedMessage(uniqueId, responseMessage)
        // Edits reported for any other uniqueId are ignored here, after the base handler has seen
        // them.
        if (responseMessage?.uniqueId == this.uniqueId) {
            handleResponse(responseMessage?.uniqueId!!, responseMessage.result)
        }

    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }

}
