/*
 * Uploads the file behind a content URI as multipart form data and reports progress as a flow of
 * UploadProgress values. A request body tagged with the current epoch milliseconds as a string
 * sends byte progress through a listener into the channel. When the upload returns a hash, one
 * last value carries the hash and file name, the local file is deleted and the flow closes. A null
 * URI closes the flow with no values, and an unresolved file closes it with an error.
 */
package app.fetch

import android.content.Context
import android.net.Uri
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UtilCommonKt
import com.evridor.wepod.data.model.UploadProgress
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadUseCase @Inject constructor(private val repository: FileUploadApi) {

    fun upload(
        context: Context,
        uri: Uri?,
        fileType: String?
    ): Flow<UploadProgress> = callbackFlow {
        // The flow ends normally without emitting anything.
        if (uri == null) {
            close()
            return@callbackFlow
        }
        // NanoTime is needed to identify the single file and it's' Progress
        var nanoTime: String? = Calendar.getInstance().time.time.toString()
        // The pair's first element is the local file to send and to delete afterwards, and its
        // second is the file name used in the form data.
        val fileResult = UtilCommonKt.getFileFromUri(context, uri)
        if (fileResult?.first == null) {
            close(Exception())
            return@callbackFlow
        }
        val localNanoTime = nanoTime ?: ""
        val sourceFile = fileResult?.first ?: File("")

        val progressListener = object : ProgressRequestBody.ProgressListener {
            override fun onProgress(byteProgress: Int, taggedNanoTime: String) {
                // Only callbacks carrying this upload's tag are forwarded, and once the tag is set
                // to null, later callbacks no longer match.
                if (taggedNanoTime == nanoTime) {
                    val modulo = byteProgress % 10
                    trySend(
                        UploadProgress(
                            taggedNanoTime,
                            byteProgress
                        )
                    )
                }
            }
        }
        // The content type falls back to an empty string when the resolver reports none.
        val sourceRequestBody =
            ProgressRequestBody(
                sourceFile,
                context.contentResolver.getType(uri) ?: "",
                localNanoTime,
                progressListener
            )

        try {
            val uploadResponse = repository.uploadFileWithName(
                MultipartBody.Part.createFormData("file", fileResult?.second, sourceRequestBody),
                fileResult?.second?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                fileType
            )

            if (nanoTime == sourceRequestBody.fileName) {
                // The final value is sent only for a non-empty hash, but cleanup and close happen
                // either way.
                if (uploadResponse?.result?.hash.isNullOrEmpty().not()) {

                    val baseUrl = PodSpaceUtil.getPath()
                    val result = baseUrl + uploadResponse?.result?.hash
                    result.let {
                        trySend(
                            UploadProgress(
                                sourceRequestBody.fileName, hashCode = uploadResponse?.result?.hash,
                                fileName = fileResult?.second
                            )
                        )
                    }
                }

                try {
                    fileResult?.first?.delete()
                } catch (e: Exception) {
                    // a failed cleanup of the temporary file is ignored
                }
                // Clearing the tag stops the listener from forwarding any late progress.
                nanoTime = null
                close()
            }

        } catch (ex: Exception) {
            // runCatching swallows any deletion error, so the upload's exception stays the close
            // cause.
            runCatching { fileResult?.first?.delete() }
            if (nanoTime == sourceRequestBody.fileName) {
                close(ex)
            }
        }
        // This suspends until the channel closes or the collector cancels, and callbackFlow
        // requires it.
        awaitClose()
    }

}
