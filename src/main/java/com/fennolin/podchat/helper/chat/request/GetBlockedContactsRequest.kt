/*
 * Loads the blocked contact list: enqueueRequest puts the uniqueId into the RequestBlockList and
 * calls chat.getBlockList. onGetBlockList, after the base handler, passes the ResultBlockList on
 * through handleResponse. The constructor takes the request last, not first.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultBlockList
import com.fennolin.podchat.requestobject.RequestBlockList

class GetBlockedContactsRequest(
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
    val request: RequestBlockList
) : RequestImpl<ResultBlockList>(connectionManager, queueManager, tokenHelper) {

    /**
     * The id handed to handleResponse is the response's own, or an empty string for a null
     * response; the callback's uniqueId argument goes only to super.
     */
    override fun onGetBlockList(uniqueId: String?, response: ChatResponse<ResultBlockList>?) {
        super.onGetBlockList(uniqueId, response)
        handleResponse(response?.uniqueId ?: "", response?.result)
    }


    override fun enqueueRequest(uniqueId: String?): String {
        return chat.getBlockList(request.apply { this.uniqueId = uniqueId })
    }

    override fun getSubTag(): String = "GetBlockedContacts"


}
