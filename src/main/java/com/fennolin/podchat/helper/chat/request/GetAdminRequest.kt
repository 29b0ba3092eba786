/*
 * Fetches a thread's admin list: enqueueRequest writes the uniqueId into the RequestGetAdmin and
 * calls chat.getAdminList, and onGetThreadAdmin passes the participant result to handleResponse.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultParticipant
import com.fennolin.podchat.requestobject.RequestGetAdmin

class GetAdminRequest(
    private val request: RequestGetAdmin,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultParticipant>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "GetAdminRequest"

    override fun enqueueRequest(
        uniqueId: String?
    ): String {
        return chat.getAdminList(request.apply { this.uniqueId = uniqueId })
    }

    override fun onGetThreadAdmin(uniqueId: String?, response: ChatResponse<ResultParticipant>?) {
        // No id comparison is made here; a null response yields an empty id and a null result,
        // both handed to handleResponse as they are.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        // Errors are forwarded with the callback's id, unfiltered.
        handleError(uniqueId, error)
    }

}
