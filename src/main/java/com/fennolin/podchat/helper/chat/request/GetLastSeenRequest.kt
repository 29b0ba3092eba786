/*
 * Requests not-seen durations: enqueueRequest writes the uniqueId into RequestGetLastSeens and
 * calls chat.getNotSeenDuration, and the durations callback completes the request with the
 * OutPutNotSeenDurations object.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.OutPutNotSeenDurations
import com.fennolin.podchat.requestobject.RequestGetLastSeens

class GetLastSeenRequest(
    private val request: RequestGetLastSeens,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<OutPutNotSeenDurations>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "GetLastSeenRequest"

    override fun enqueueRequest(uniqueId: String?): String {
        return chat.getNotSeenDuration(request.apply { this.uniqueId = uniqueId })
    }

    /**
     * This callback carries no separate id, so the id comes from durations itself; the base
     * handler runs first, and a null value yields an empty id and a null result.
     */
    override fun OnNotSeenDuration(durations: OutPutNotSeenDurations?) {
        super.OnNotSeenDuration(durations)
        handleResponse(durations?.uniqueId ?: "", durations)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }
}
