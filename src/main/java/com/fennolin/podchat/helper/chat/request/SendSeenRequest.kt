/*
 * Marks a message as seen through the chat client and reports back the thread's last seen message
 * id. enqueueRequest stamps the supplied uniqueId onto the shared RequestSeenMessage before
 * sending. The later onThreadLastSeenMessageUpdated callback turns the server's
 * ThreadLastSeenMessageResult into a ChatResponse<Long>, which goes to handleResponse under that
 * response's uniqueId.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ThreadLastSeenMessageResult
import com.fennolin.podchat.requestobject.RequestSeenMessage

class SendSeenRequest(
    private val requestSeenMessage: RequestSeenMessage,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) :
    RequestImpl<ChatResponse<Long>>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag(): String {
        return "SendSeenRequest"
    }



    override fun onSeen(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
        super.onSeen(uniqueId, response)
    }

    override fun onThreadLastSeenMessageUpdated(response: ChatResponse<ThreadLastSeenMessageResult>?) {
        super.onThreadLastSeenMessageUpdated(response)
        val result: ChatResponse<Long> = ChatResponse()
        result.uniqueId = response?.uniqueId
        // A missing response or result yields -1, so handleResponse gets -1 rather than null when
        // no id arrives.
        result.result = response?.result?.lastSeenMessageId ?: -1
        handleResponse(response?.uniqueId, result)

    }

    override fun enqueueRequest(uniqueId: String): String {
        // The uniqueId is written into the request object before sending so the reply carries the
        // same id and can be matched back to this request.
        requestSeenMessage.uniqueId = uniqueId
        return chat.seenMessage(requestSeenMessage, null)
    }

}
