/*
 * Unblocks a contact through the chat client and delivers only the ResultBlock payload. The
 * RequestUnBlock is tagged with the uniqueId in enqueueRequest, and onUnBlock later unwraps the
 * ChatResponse and passes its result to handleResponse.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultBlock
import com.fennolin.podchat.requestobject.RequestUnBlock

class UnBlockRequest(
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
    private val requestUnBlock : RequestUnBlock
) :
    RequestImpl<ResultBlock>(connectionManager, queueManager, tokenHelper) {

    override fun getSubTag(): String {
        return "UnBlockRequest"
    }


    override fun onUnBlock(uniqueId: String?, response: ChatResponse<ResultBlock>?) {
        super.onUnBlock(uniqueId, response)
        // The key comes from the response's uniqueId rather than the callback's uniqueId
        // parameter. A null response gives an empty key and a null result.
        handleResponse(response?.uniqueId?:"",response?.result)

    }

    override fun enqueueRequest(uniqueId: String): String {
        requestUnBlock.uniqueId = uniqueId
        return chat.unblock(requestUnBlock, null)
    }

}
