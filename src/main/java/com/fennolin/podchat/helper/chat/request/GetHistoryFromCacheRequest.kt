/*
 * Requests message history and completes with the whole ChatResponse rather than only its result,
 * so callers keep the response's own fields, such as its uniqueId, along with the ResultHistory.
 * enqueueRequest tags the RequestGetHistory with the uniqueId and calls chat.getHistory.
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

class GetHistoryFromCacheRequest(
    private val request: RequestGetHistory,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ChatResponse<ResultHistory>>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "GetHistoryFromCacheRequest"

    override fun enqueueRequest(uniqueId: String?): String {

        return chat.getHistory(request.apply { this.uniqueId = uniqueId })

    }

    override fun onGetHistory(uniqueId: String?, response: ChatResponse<ResultHistory>?) {
        // handleResponse runs before the base onGetHistory here, the reverse of most callbacks in
        // these requests; a null response gives an empty id.
        handleResponse(response?.uniqueId ?: "", response)
        super.onGetHistory(uniqueId, response)

    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }

}
