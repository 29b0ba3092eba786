/*
 * Turns upload callbacks into a producer channel. Each status update sends a copy of the
 * attachment with the new progress. A finished upload or an error sends one last copy and then
 * closes the channel, which ends the flow the collector reads.
 */
package app.fetch

import android.net.Uri
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import kotlinx.coroutines.channels.ProducerScope

class DownloadUploadCallback internal constructor(
    private val continuation: ProducerScope<ChatThreadFileDownloaderAttachment>,
    private val attachment: ChatThreadFileDownloaderAttachment,
) : UploadCallback {

    /**
     * The description is stored as chatDownloadUniqueId on every progress copy.
     */
    override fun onStatus(status: Int, description: String) {
        continuation.trySend(
            attachment.copy(
                progress = status,
                isFailed = false,
                isFinished = false,
                chatDownloadUniqueId = description,
            )
        )
    }

    override fun onUploaded(hash: String, uri: Uri) {
        continuation.trySend(
            attachment.copy(
                uri = uri,
                progress = 100,
                isFailed = false,
                isFinished = true,
                chatDownloadUniqueId = hash,
            )
        )
        // A plain close ends the flow normally once the finished copy has been queued.
        continuation.close()
    }

    override fun onError(string: String) {
        continuation.trySend(
            attachment.copy(
                isFailed = true,
                isFinished = false,
                progress = 0,
                chatDownloadUniqueId = string,
            )
        )
        // Closing with an exception makes collection throw after the failed copy, which carries
        // progress 0.
        continuation.close(Exception())
    }
}
