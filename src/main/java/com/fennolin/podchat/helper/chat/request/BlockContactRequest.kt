/*
 * Issues a block-contact call through the shared request base. enqueueRequest sets the unique id
 * on the public request field and calls chat.block, passing null as the second argument. The block
 * callback then forwards the response's result to handleResponse, keyed by the response's own
 * uniqueId rather than the callback's argument.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultBlock
import com.fennolin.podchat.requestobject.RequestBlock

class BlockContactRequest(
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper,
    val request: RequestBlock
) : RequestImpl<ResultBlock>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {


    override fun onBlock(uniqueId: String, response: ChatResponse<ResultBlock>?) {
        super.onBlock(uniqueId, response)
        // A null response is still handled, with an empty id and a null result.
        handleResponse(response?.uniqueId ?: "", response?.result)
    }

    override fun enqueueRequest(uniqueId: String): String {
        return chat.block(request.apply {
            setUniqueId(uniqueId)
        }, null)
    }

    override val subTag: String
        get() = "BlockContactRequest"
}
