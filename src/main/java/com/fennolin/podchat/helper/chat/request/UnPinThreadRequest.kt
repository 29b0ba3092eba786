/*
 * Unpins a thread through the chat client and returns the whole ChatResponse<ResultPinThread> as
 * its result. enqueueRequest tags the RequestPinThread with the uniqueId. The onUnPinThread
 * callback forwards the response to handleResponse, and onError forwards failures to handleError.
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

class UnPinThreadRequest(
    private val requestPinThread : RequestPinThread,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) :
    RequestImpl<ChatResponse<ResultPinThread>>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag(): String {
        return "UnPinThreadRequest"
    }

    override fun onUnPinThread(response: ChatResponse<ResultPinThread>?) {
        super.onPinThread(response)
        // A null response or uniqueId yields an empty key. The full response is passed because
        // this request's result type is the ChatResponse itself.
        handleResponse(response?.uniqueId?:"",response)
    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        handleError(uniqueId, errorOutPut)

    }

    override fun enqueueRequest(uniqueId: String): String {
        // Setting uniqueId before the send lets the unpin reply be matched to this request through
        // the response's uniqueId.
        requestPinThread.uniqueId = uniqueId
        return chat.unPinThread(requestPinThread)
    }

}
