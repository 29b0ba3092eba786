/*
 * Issues a create-thread call through the shared request base. enqueueRequest writes the unique id
 * into the wrapped request and returns what chat.createThread returns. The create-thread callback
 * passes the result to handleResponse, and errors go to handleError under their own id.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThread
import com.fennolin.podchat.requestobject.RequestCreateThread

class CreateThreadRequest(
    private val request: RequestCreateThread,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
) : RequestImpl<ResultThread>(
        connectionManager = connectionManager,
        queueManager = queueManager,
        tokenHelper = tokenHelper
    ) {

    override fun enqueueRequest(uniqueId: String): String {
        return chat.createThread(
            request.apply {
                setUniqueId(uniqueId)
            }
        )
    }

    override val subTag: String
        get() = "CreateThreadRequest"

    override fun onCreateThread(s: ChatResponse<ResultThread>?) {
        super.onCreateThread(s)
        // The response is matched by its own uniqueId, so a null response is handled under an
        // empty id with a null result.
        handleResponse(s?.uniqueId ?: "", s?.result)
    }

    override fun onError(uniqueId: String, error: ErrorOutPut) {
        handleError(uniqueId, error)
    }
}
