/*
 * Fetches the groups shared with another user as a queued RequestImpl that produces ResultThreads.
 * The id from the queue is written into the GetMutualGroupRequest before getMutualGroup is called,
 * and the returned string becomes this call's id. The onGetMutualGroups callback then forwards the
 * result, and onError forwards failures, to the base handlers.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThreads

class MutualThreadRequest(
    private val request: GetMutualGroupRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultThreads>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {

    override fun getSubTag(): String = "MutualThreadRequest"

    override fun enqueueRequest(uniqueId: String?): String {
        return getChat().getMutualGroup(request.apply { this.uniqueId = uniqueId })
    }

    override fun onGetMutualGroups(uniqueId: String?, response: ChatResponse<ResultThreads>?) {
        super.onGetMutualGroups(uniqueId, response)
        // A null response or id falls back to an empty string, so handleResponse always gets a
        // non-null key.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }
}
