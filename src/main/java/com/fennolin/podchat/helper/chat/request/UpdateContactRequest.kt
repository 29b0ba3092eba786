/*
 * Updates a contact through the chat client and delivers the ResultUpdateContact payload.
 * enqueueRequest stamps the uniqueId onto the RequestUpdateContact and returns the value of
 * chat.updateContact. onUpdateContact unwraps the result for handleResponse, and onError sends
 * failures to handleError without calling the superclass.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultUpdateContact
import com.fennolin.podchat.requestobject.RequestUpdateContact

class UpdateContactRequest(
    private val requestUpdateContact: RequestUpdateContact,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultUpdateContact>(
    connectionManager,
    queueManager,
    tokenHelper
) {


    override fun getSubTag(): String {
        return "UpdateContactRequest"
    }


    override fun onUpdateContact(uniqueId: String?, response: ChatResponse<ResultUpdateContact>?) {
        super.onUpdateContact(uniqueId, response)
        // The response's own uniqueId is the key, with an empty string when it is missing. Only
        // result is forwarded, matching the ResultUpdateContact result type.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        handleError(uniqueId, errorOutPut)

    }

    override fun enqueueRequest(uniqueId: String): String {
        requestUpdateContact.uniqueId = uniqueId
        return chat.updateContact(requestUpdateContact)
    }

}
