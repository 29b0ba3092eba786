/*
 * Runs a thread-list fetch as a queued chat request: enqueueRequest hands the GetThreadsRequest to
 * the chat's getThreads, and the base RequestImpl, built from the same connection, queue and token
 * helpers, sends the callbacks back here. Thread results go to handleResponse. Errors go to
 * handleError, except code 6902, which is reported only when the request waits until ready.
 */
package com.fennolin.podchat.helper.chat.request.threads

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThreads
import com.fennolin.podchat.requestobject.GetThreadsRequest

class GetThreadListRequest(
    private val request: GetThreadsRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ChatResponse<ResultThreads>>(
    connectionManager,
    queueManager,
    tokenHelper
) {
    override fun getSubTag(): String {
        return "GetThreadListRequest"
    }

    override fun enqueueRequest(requestUUID: String?): String {
        return getChat().getThreads(request)
    }

    override fun onGetThread(threadUniqueId: String?, chatResponse: ChatResponse<ResultThreads>) {
        // The last flag is true only for server results, not cached ones; a missing uniqueId
        // becomes an empty string.
        handleResponse(chatResponse.uniqueId ?: "", chatResponse, !chatResponse.isCache)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        logD(error?.errorMessage.toString())
        if (error?.errorCode?.toInt() == 6902) {
            if (shouldWaitUntilReady())
                handleError(uniqueId, error)
            return
        }

        handleError(uniqueId, error)
    }

    init {
        // A request for cached data does not wait for the ready state.
        if (request.useCacheData()) setWaitUntilReady(false)

    }
}
