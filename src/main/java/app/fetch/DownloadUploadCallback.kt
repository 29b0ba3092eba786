package app.fetch

import android.net.Uri
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import kotlinx.coroutines.channels.ProducerScope

class DownloadUploadCallback internal constructor(
    private val continuation: ProducerScope<ChatThreadFileDownloaderAttachment>,
    private val attachment: ChatThreadFileDownloaderAttachment,
) : UploadCallback {

    override fun onStatus(status: Int, description: String) {
        continuation.trySend(
            attachment.copy(
                progress = status,
                error = false,
                initAttachment = false,
                message = description,
            )
        )
    }

    override fun onUploaded(hash: String, uri: Uri) {
        continuation.trySend(
            attachment.copy(
                uri = uri,
                progress = 100,
                error = false,
                initAttachment = true,
                message = hash,
            )
        )
        continuation.close()
    }

    override fun onError(string: String) {
        continuation.trySend(
            attachment.copy(
                error = true,
                initAttachment = false,
                progress = 0,
                message = string,
            )
        )
        continuation.close(Exception())
    }
}
