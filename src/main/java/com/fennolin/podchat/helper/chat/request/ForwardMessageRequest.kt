/*
 * Forwards messages as a queued request whose result moves through three stages: sent, seen and
 * delivered, each wrapped as a SendMessageResult subtype. enqueueRequest returns only the first id
 * from forwardMessage, so every stage callback matches against that single id. The sent and seen
 * stages pass false as the third handleResponse argument, while the delivered stage leaves it at
 * the base class's default.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage
import com.fennolin.podchat.requestobject.RequestForwardMessage

class ForwardMessageRequest(
    private val request: RequestForwardMessage,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<SendMessageResult>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "ForwardMessageRequest"

    override fun enqueueRequest(
        uniqueId: String?
    ): String {
        // first() takes one id from the collection forwardMessage returns; an empty collection
        // makes it throw NoSuchElementException.
        return chat.forwardMessage(request.apply { this.uniqueId = uniqueId }).first()
    }

    override fun onSent(uniqueId: String?, responseMessage: ChatResponse<ResultMessage>?) {
        super.onSent(uniqueId, responseMessage)

        // Callbacks carrying another request's uniqueId fall through without effect.
        if (responseMessage?.uniqueId == this@ForwardMessageRequest.uniqueId) {
            handleResponse(responseMessage?.uniqueId!!, SendMessageResult.OnSend(responseMessage), false)
        }
    }

    override fun onSeen(uniqueId: String?, responseMessage: ChatResponse<ResultMessage>?) {
        super.onSeen(uniqueId, responseMessage)

        if (responseMessage?.uniqueId == this@ForwardMessageRequest.uniqueId) {
            handleResponse(
                responseMessage?.uniqueId!!,
                SendMessageResult.OnSeen(responseMessage),
                false
            )
        }

    }

    /**
     * A new message with this request's id is taken as delivery and handed on with the default
     * third argument.
     */
    override fun onNewMessage(uniqueId: String?, responseMessage: ChatResponse<ResultNewMessage>?) {
        super.onNewMessage(uniqueId, responseMessage)
        if (responseMessage?.uniqueId == this.uniqueId) {
            handleResponse(
                responseMessage?.uniqueId!!,
                SendMessageResult.OnDelivered(responseMessage)
            )
        }
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }

}
