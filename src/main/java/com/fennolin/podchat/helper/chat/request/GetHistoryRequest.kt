/*
 * Fetches message history via chat.getHistory and finishes with the full
 * ChatResponse<ResultHistory>, matching the class's type parameter. The uniqueId is stamped onto
 * the caller's RequestGetHistory object before the call, so that instance keeps the id afterwards.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.requestobject.RequestGetHistory

class GetHistoryRequest(
    private val request: RequestGetHistory,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ChatResponse<ResultHistory>>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "GetHistoryRequest"

    override fun enqueueRequest(uniqueId: String?): String {

        return chat.getHistory(request.apply { this.uniqueId = uniqueId })

    }

    override fun onGetHistory(uniqueId: String?, response: ChatResponse<ResultHistory>?) {
        // The response is passed to handleResponse before super.onGetHistory runs; its own
        // uniqueId, or an empty string if it is null, is the id used.
        handleResponse(response?.uniqueId ?: "", response)
        super.onGetHistory(uniqueId, response)

    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }

}
