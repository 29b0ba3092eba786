/*
 * Fetches a thread's participant list as a queued RequestImpl that produces ResultParticipant.
 * enqueueRequest stores the queue's uniqueId on the RequestThreadParticipant and calls
 * getThreadParticipants. Two onGetThreadParticipant overloads exist. Only the one that takes just
 * the response calls handleResponse, while the one with a separate uniqueId only defers to the
 * base class.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultParticipant
import com.fennolin.podchat.requestobject.RequestThreadParticipant

class SearchThreadRequest(
    private val request: RequestThreadParticipant,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultParticipant>(
    connectionManager,
    queueManager,
    tokenHelper
) {
    override fun getSubTag(): String = "SearchThreadRequest"

    /**
     * This overload reads the key from the response, using "" when the response or its id is null.
     */
    override fun onGetThreadParticipant(response: ChatResponse<ResultParticipant>?) {
        super.onGetThreadParticipant(response)
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onGetThreadParticipant(uniqueId: String?, response: ChatResponse<ResultParticipant>?) {
        super.onGetThreadParticipant(uniqueId, response)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        super.onError(uniqueId, error)
        handleError(uniqueId, error)
    }

    override fun enqueueRequest(uniqueId: String?): String {
        return getChat().getThreadParticipants(request.apply { this.uniqueId = uniqueId }, null)
    }


}
