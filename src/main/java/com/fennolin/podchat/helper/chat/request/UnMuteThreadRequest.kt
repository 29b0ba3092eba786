/*
 * Unmutes a thread through the chat client and delivers either the ResultMute payload or an error.
 * enqueueRequest tags the RequestMuteThread with the uniqueId. onUnmuteThread unwraps the result
 * for handleResponse, and onError routes failures to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultMute
import com.fennolin.podchat.requestobject.RequestMuteThread

class UnMuteThreadRequest(
    private val requestMuteThread: RequestMuteThread,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
    ) : RequestImpl<ResultMute>(connectionManager, queueManager, tokenHelper) {

    override fun enqueueRequest(uniqueId: String): String {
        requestMuteThread.uniqueId = uniqueId
        return chat.unMuteThread(requestMuteThread, null)
    }

    override fun getSubTag(): String {
        return "UnMuteThreadRequest"
    }

    override fun onUnmuteThread(uniqueId: String?, response: ChatResponse<ResultMute?>?) {
        super.onUnmuteThread(uniqueId, response)
        // The result type is nullable here (ChatResponse<ResultMute?>), so handleResponse may
        // receive null even when a response arrives; a missing uniqueId becomes an empty key.
        handleResponse(response?.uniqueId?:"",response?.result)

    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        // The superclass onError is not called; the error goes straight to handleError with the
        // callback's uniqueId, which may be null.
        handleError(uniqueId, errorOutPut)

    }

}
