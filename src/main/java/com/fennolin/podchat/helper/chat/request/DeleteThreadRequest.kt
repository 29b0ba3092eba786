/*
 * Issues a delete-thread call through the shared request base. enqueueRequest writes the unique id
 * onto the wrapped request, passes it to chat.deleteThread and returns that call's value. The
 * thread-deleted callback hands the result to handleResponse, and the error callback hands errors
 * to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.thread.respone.DeleteThreadResult
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class DeleteThreadRequest(
    private val request: com.fennolin.podchat.chat.thread.request.DeleteThreadRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
) : RequestImpl<DeleteThreadResult>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {

    override fun enqueueRequest(uniqueId: String): String {
        // apply returns the same request object after setUniqueId has been called on it.
        return chat.deleteThread(request.apply {
            setUniqueId(uniqueId)
        })
    }

    override val subTag: String
        get() = "DeleteThreadRequest"

    override fun onThreadDeleted(serverResponse: ChatResponse<DeleteThreadResult>?) {
        super.onThreadDeleted(serverResponse)
        // A null response still reaches handleResponse, with an empty id and a null result.
        handleResponse(serverResponse?.uniqueId ?: "", serverResponse?.result)
    }

    override fun onError(uniqueId: String, error: ErrorOutPut) {
        handleError(uniqueId, error)
    }
}
