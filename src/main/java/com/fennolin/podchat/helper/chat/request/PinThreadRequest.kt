/*
 * Sends a pin-thread request through the queued RequestImpl flow. Unlike its sibling requests, its
 * result type is the whole ChatResponse<ResultPinThread>, so onPinThread passes the full response,
 * not just its result, to handleResponse. Errors go to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.pin.pin_thread.model.RequestPinThread
import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut

class PinThreadRequest(
    private val request: RequestPinThread,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ChatResponse<ResultPinThread>>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun getSubTag(): String = "PinThreadRequest"

    override fun enqueueRequest(uniqueId: String?): String {
        // The queue's uniqueId is stored on the request before pinThread sends it, and the string
        // returned becomes the call's id.
        return getChat().pinThread(request.apply { this.uniqueId = uniqueId })
    }

    /**
     * This callback carries no separate uniqueId argument, so the key is read from the response
     * itself, with "" when it is absent.
     */
    override fun onPinThread(response: ChatResponse<ResultPinThread>?) {
        super.onPinThread(response)
        handleResponse(response?.uniqueId ?: "", response)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }

}
