/*
 * Issues a close-thread call through the shared request base. enqueueRequest writes the unique id
 * onto the wrapped request, passes it to chat.closeThread and returns that call's value. Later the
 * thread-closed callback sends the result to handleResponse, and the error callback sends the
 * error to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.thread.request.CloseThreadRequest
import com.fennolin.podchat.chat.thread.respone.CloseThreadResult
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

internal class CloseThreadsRequest(
    private val request: CloseThreadRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<CloseThreadResult>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun enqueueRequest(uniqueId: String): String {
        return chat.closeThread(
            request.apply {
                setUniqueId(uniqueId)
            }
        )
    }

    override val subTag: String
        get() = "CloseThreadsRequest"

    override fun onThreadClosed(threadChatResult: ChatResponse<CloseThreadResult>?) {
        super.onThreadClosed(threadChatResult)
        // The response is keyed by its own uniqueId. A null response still calls handleResponse,
        // with an empty id and a null result.
        handleResponse(threadChatResult?.uniqueId ?: "", threadChatResult?.result)
    }

    override fun onError(uniqueId: String, error: ErrorOutPut) {
        // The error is matched by the callback's uniqueId argument.
        handleError(uniqueId, error)
    }
}
