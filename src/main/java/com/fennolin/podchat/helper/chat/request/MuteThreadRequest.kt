/*
 * Turns a thread-mute request into a queued RequestImpl call whose outcome returns through the
 * base class. enqueueRequest stamps the caller's uniqueId onto the request object and sends it
 * through the chat's muteThread. onMuteThread later hands the ResultMute to handleResponse, and
 * onError hands failures to handleError.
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

class MuteThreadRequest(
    private val request: RequestMuteThread,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultMute>(
    connectionManager,
    queueManager,
    tokenHelper
) {
    override fun getSubTag(): String = "MuteThreadRequest"

    override fun enqueueRequest(uniqueId: String?): String {
        // apply sets uniqueId on the stored request object itself, so that object keeps the last
        // id it was given.
        return getChat().muteThread(request.apply { this.uniqueId = uniqueId }, null)
    }

    override fun onMuteThread(uniqueId: String?, response: ChatResponse<ResultMute>?) {
        super.onMuteThread(uniqueId, response)
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }
}
