/*
 * Loads contacts through chat.getContacts and completes with the ResultContact from the contacts
 * callback; errors run the base onError first, then handleError.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultContact
import com.fennolin.podchat.requestobject.RequestGetContact

class GetContactRequest(
    private val request: RequestGetContact,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ResultContact>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag() = "GetContactRequest"


    override fun onGetContacts(uniqueId: String?, response: ChatResponse<ResultContact>?) {
        super.onGetContacts(uniqueId, response)
        // A null response gives handleResponse an empty id and a null result.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        super.onError(uniqueId, error)
        handleError(uniqueId, error)
    }

    override fun enqueueRequest(uniqueId: String?): String {
        // Unlike the other requests here, the uniqueId argument is not written into request; the
        // request goes as given with a null second argument, and getContacts' return value is
        // returned as the id.
        return chat.getContacts(request, null)
    }

}
