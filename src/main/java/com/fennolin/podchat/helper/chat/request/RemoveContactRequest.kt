/*
 * Removes a contact through the queued RequestImpl flow and reports a ResultRemoveContact.
 * enqueueRequest writes the given uniqueId into the stored RequestRemoveContact and returns what
 * removeContact gives back. onRemoveContact then forwards the result, and onError forwards
 * failures, to the base handlers.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultRemoveContact
import com.fennolin.podchat.requestobject.RequestRemoveContact

class RemoveContactRequest(
    private val request: RequestRemoveContact,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper

) : RequestImpl<ResultRemoveContact>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {

    override fun getSubTag(): String = "RemoveContactRequest"

    override fun enqueueRequest(uniqueId: String?): String {
        return getChat().removeContact(request.apply { this.uniqueId = uniqueId })
    }

    override fun onRemoveContact(uniqueId: String?, response: ChatResponse<ResultRemoveContact>?) {
        super.onRemoveContact(uniqueId, response)
        // If the response or its id is null, the key becomes "". For example, a null response
        // yields handleResponse("", null).
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        handleError(uniqueId, error)
    }
}
