package app.fetch

import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Sends a chat file message (in no file; written from ChatUploadFileViewModel, its caller, beside
 * DownloadServiceHolder): the attachment's copies with the upload's progress, then the finished one.
 */
class UploaderHolder @Inject constructor(internal val service: FileUploadService) {

    operator fun invoke(item: ChatThreadFileUploaderAttachment): Flow<ChatThreadFileUploaderAttachment?> = callbackFlow {
        service.upload(item, object : ProgressCallback {
            override fun onStart(uniqueId: String) {
                trySend(item.copy(progress = 0, chatUploadUniqueId = uniqueId))
            }

            override fun onProgress(progress: Int, uniqueId: String) {
                trySend(item.copy(progress = progress, chatUploadUniqueId = uniqueId))
            }

            override fun onFinish(uniqueId: String) {
                trySend(item.copy(isFinished = true, progress = 100, chatUploadUniqueId = uniqueId))
                close()
            }
        })
        awaitClose { }
    }
}
