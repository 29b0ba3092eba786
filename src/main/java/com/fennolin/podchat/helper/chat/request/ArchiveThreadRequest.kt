/*
 * Issues an archive-thread call through the shared request base. enqueueRequest sets the unique id
 * on the wrapped request, passes it to chat.archiveThread and returns what that call returns. When
 * the thread-archived callback fires, the whole response object is handed to handleResponse.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.chat.thread.request.ArchiveAndUnArchiveThreadRequest
import com.fennolin.podchat.chat.thread.respone.ArchiveAndUnArchiveThreadResult
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager
import com.fennolin.podchat.helper.chat.base.RequestImpl
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager
import com.fennolin.podchat.model.ChatResponse

internal class ArchiveThreadRequest(
    private val request: ArchiveAndUnArchiveThreadRequest,
    private val connectionManager: IChatConnectionManager,
    private val queueManager: IRequestQueueManager,
    private val tokenHelper: ITokenHelper
) : RequestImpl<ChatResponse<ArchiveAndUnArchiveThreadResult>>(
    connectionManager = connectionManager,
    queueManager = queueManager,
    tokenHelper = tokenHelper
) {
    override fun onThreadArchived(serverResponse: ChatResponse<ArchiveAndUnArchiveThreadResult>?) {
        super.onThreadArchived(serverResponse)
        // The whole response is passed here rather than only its result, because this class's type
        // parameter is the ChatResponse itself. A null response gives an empty id and null.
        handleResponse(serverResponse?.uniqueId ?: "", serverResponse)
    }

    override fun enqueueRequest(uniqueId: String): String {
        return chat.archiveThread(
            request.apply {
                setUniqueId(uniqueId)
            }
        )
    }

    override val subTag: String
        get() = "ArchiveRequest"
}
