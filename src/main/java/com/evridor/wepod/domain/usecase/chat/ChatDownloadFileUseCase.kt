/*
 * Turns the repository's callback-based file download into a flow of copies of the given
 * attachment that carry progress, status, download id and, on success, the file uri. Callbacks
 * push into the channel, and success or error ends it.
 */
package com.evridor.wepod.domain.usecase.chat

import android.net.Uri
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import repository.ChatFileRepository

class ChatDownloadFileUseCase(
    private val repository: ChatFileRepository
) {
    fun downloadFile(item: ChatThreadFileDownloaderAttachment): Flow<ChatThreadFileDownloaderAttachment?> =
        channelFlow {
            repository.downloadFile(
                item.threadId,
                item.hashCode,
                object : FileDownloadCallback {
                    override fun onProgress(progress: Int, uniqueId: String) {
                        // trySend does not suspend, so a value the channel cannot take is dropped.
                        this@channelFlow.trySend(item.copy(isFinished = false, isFailed = false, progress = progress, chatDownloadUniqueId = uniqueId))
                    }

                    override fun onSuccess(uniqueId: String, uri: Uri) {
                        this@channelFlow.trySend(item.copy(isFinished = true, isFailed = false, uri = uri, progress = 100, chatDownloadUniqueId = uniqueId))

                        // Normal close completes the flow right after this final snapshot with
                        // progress 100.
                        this@channelFlow.close()
                    }

                    override fun onError(uniqueId: String) {
                        this@channelFlow.trySend(item.copy(isFinished = false, isFailed = true, progress = 0, chatDownloadUniqueId = uniqueId))

                        // Closing with an exception delivers the failed snapshot first, then fails
                        // the collector.
                        this@channelFlow.close(Exception())
                    }
                })
            // Keeps the producer open until a callback closes the channel or the collector
            // cancels.
            awaitClose()
        }
}
