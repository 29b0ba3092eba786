/*
 * Adapts an add-contact call to the shared request base. enqueueRequest writes the caller's unique
 * id onto the wrapped request, passes it to chat.addContact and returns what that call returns.
 * Afterwards the contact-added callback passes the result to handleResponse, and the error
 * callback passes the error to handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultAddContact
import com.fennolin.podchat.requestobject.RequestAddContact

class AddContactRequest(
    private val request: RequestAddContact,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
) : RequestImpl<ResultAddContact>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {

    override fun enqueueRequest(uniqueId: String): String {
        return chat.addContact(request.apply {
            setUniqueId(uniqueId)
        })
    }

    override val subTag: String
        get() = "AddContactRequest"

    override fun onContactAdded(uniqueId: String, response: ChatResponse<ResultAddContact>?) {
        super.onContactAdded(uniqueId, response)
        // The response is matched by its own uniqueId, not by the callback's uniqueId argument. A
        // null response still reaches handleResponse, with an empty id and a null result.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String, error: ErrorOutPut) {
        handleError(uniqueId, error)
    }
}
