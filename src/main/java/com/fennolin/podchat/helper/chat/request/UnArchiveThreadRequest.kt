/*
 * Unarchives a thread through the chat client and hands the server's full ChatResponse back as the
 * result. enqueueRequest tags the ArchiveAndUnArchiveThreadRequest with the uniqueId and returns
 * whatever chat.unArchiveThread returns. onThreadUnArchived then forwards the response to
 * handleResponse, keyed by the response's uniqueId.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.thread.request.ArchiveAndUnArchiveThreadRequest
import com.fennolin.podchat.chat.thread.respone.ArchiveAndUnArchiveThreadResult
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse

class UnArchiveThreadRequest(
    private val archiveRequest: ArchiveAndUnArchiveThreadRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ChatResponse<ArchiveAndUnArchiveThreadResult>>(
    connectionManager,
    queueManager,
    tokenHelper
) {


    override fun getSubTag(): String {
        return "ArchiveRequest"
    }

    override fun onThreadUnArchived(response :ChatResponse<ArchiveAndUnArchiveThreadResult>?){
        super.onThreadUnArchived(response)
        // A null response or id falls back to an empty key. The whole ChatResponse, not just its
        // result, is forwarded because that is this request's result type.
        handleResponse(response?.uniqueId?:"",response)
    }


    override fun enqueueRequest(uniqueId: String): String {
        archiveRequest.uniqueId = uniqueId
        return chat.unArchiveThread(archiveRequest)
    }
}
