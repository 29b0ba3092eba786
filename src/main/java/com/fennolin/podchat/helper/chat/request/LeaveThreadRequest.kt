/*
 * Wraps a single leave-thread call as a RequestImpl so it can run through the queue and connection
 * helpers and report back through the base class. enqueueRequest hands the stored
 * RequestLeaveThread to the chat's leaveThread and returns the id that call gives back. The
 * onThreadLeaveParticipant callback later passes the response result to handleResponse, and
 * onError passes failures to handleError, each after its super call.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultLeaveThread
import com.fennolin.podchat.requestobject.RequestLeaveThread

class LeaveThreadRequest(
    private val request: RequestLeaveThread,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultLeaveThread>(
    connectionManager,
    queueManager,
    tokenHelper
) {
    /**
     * Fixed label that tells this subclass apart from the other RequestImpl subclasses.
     */
    override fun getSubTag(): String = "LeaveThreadRequest"

    override fun enqueueRequest(uniqueId: String?): String = getChat().leaveThread(request, null)

    override fun onThreadLeaveParticipant(
        uniqueId: String?,
        response: ChatResponse<ResultLeaveThread>?
    ) {
        super.onThreadLeaveParticipant(uniqueId, response)
        handleResponse(response?.uniqueId, response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        super.onError(uniqueId, error)
        handleError(uniqueId, error)
    }

}
