package app.fetch

import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DownloadFlowCollector(
    private val owner: DownloadServiceHolder,
    private val attachment: ChatThreadFileDownloaderAttachment,
) {
    suspend fun collect(cont: ProducerScope<ChatThreadFileDownloaderAttachment>) {
        owner.service.uploadFile(
            attachment.threadId,
            attachment.hashCode,
            DownloadUploadCallback(cont, attachment),
        )
        // Keeps the channel open until the callback closes it or the collector goes away.
        cont.awaitClose { }
    }
}
