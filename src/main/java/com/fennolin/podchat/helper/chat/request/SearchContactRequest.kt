/*
 * Runs a contact search as a queued RequestImpl that produces ResultContact. enqueueRequest copies
 * the queue's uniqueId into the RequestSearchContact and returns searchContact's id.
 * onSearchContact hands the result to handleResponse. onError first runs the base onError and then
 * handleError, the same order onSearchContact uses with its super call.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.mainmodel.RequestSearchContact
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultContact

class SearchContactRequest(
    private val request: RequestSearchContact,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultContact>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun getSubTag(): String = "SearchContactRequest"

    override fun onSearchContact(uniqueId: String?, response: ChatResponse<ResultContact>?) {
        super.onSearchContact(uniqueId, response)
        // Keyed by the response's own id, or "" when the response or its id is null.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        super.onError(uniqueId, error)
        handleError(uniqueId, error)
    }

    override fun enqueueRequest(uniqueId: String?): String {
        return getChat().searchContact(request.apply { this.uniqueId = uniqueId })
    }


}
