/*
 * Uploads a content Uri as a multipart file, public or not according to the flag, and reports it
 * as a flow of UploadProgress values. The Uri is resolved to a file and a name, and the content
 * type comes from the ContentResolver. A progress listener on the request body forwards
 * percentages tagged with a timestamp id. After the repository call, the flow emits a final value
 * with the returned hash and name, deletes the resolved file and closes. On an exception, it
 * deletes the file and closes with an error.
 */
package com.evridor.wepod.domain.usecase.upload

import android.content.Context
import android.net.Uri
import com.evridor.wepod.common.util.FileResolver
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.UploadProgress
import com.evridor.wepod.data.network.system.FileUploadRequestBody
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.UploadRepository
import java.io.File
import java.util.Calendar

class UploadFileUseCase(
    private val repository: UploadRepository
) {
    fun upload(context: Context, uri: Uri?, isPublic: Boolean): Flow<UploadProgress> = channelFlow {
        // A null Uri ends the flow at once with no values.
        if (uri == null) return@channelFlow
        
        var localUniqueId: String? = Calendar.getInstance().time.time.toString()

        val fileInfo = FileResolver.resolve(context, uri)
        if (fileInfo?.first == null) {
            close(Exception())
        }

        val photoPath = fileInfo?.first ?: File("")
        val fileName = fileInfo?.second

        val contentType = context.contentResolver.getType(uri).orEmpty()

        val uploadProgressListener = object : FileUploadRequestBody.UploadProgressListener {
            override fun onProgress(progress: Int, uniqueId: String) {
                if (uniqueId == localUniqueId) {
                    // Logs every tenth percent, while all matching values are still sent.
                    if (progress % 10 == 0) {
                        ChatRepositoryHolder.log("%$progress")
                    }
                    trySend(UploadProgress(uniqueId, progress))
                }
            }
        }

        val requestBody = FileUploadRequestBody(photoPath, contentType, localUniqueId ?: "", uploadProgressListener)
        try {
            val fileToUpload =
                MultipartBody.Part.createFormData(
                    "file",
                    fileName,
                    requestBody
                )
            // The name part is sent as null when the resolver gave no file name.
            val filename = if (fileName == null) {
                null
            } else {
                fileName.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            val result = repository.uploadFile(fileToUpload, filename, isPublic)
            ChatRepositoryHolder.log("upload success")

            if (localUniqueId == requestBody.uniqueId) {
                if (!result?.result?.hashCode.isNullOrEmpty()) {
                    ChatRepositoryHolder.log("success upload by api! url: ${PodSpaceUtil.getFileBaseUrl()}${result?.result?.hashCode}")
                    trySend(UploadProgress(requestBody.uniqueId, hash = result?.result?.hashCode, name = fileName))
                } else {
                    ChatRepositoryHolder.log("no hash after upload! error")
                }
                // Deletion errors are swallowed so they cannot turn a finished upload into a
                // failure.
                try {
                    fileInfo?.first?.delete()
                } catch (e: Exception) {

                }
                localUniqueId = null
                close()
            }
        } catch (e: Exception) {
            // The resolved file is removed on failure as well, before the id check.
            try {
                fileInfo?.first?.delete()
            } catch (deleteError: Exception) {

            }
            if (localUniqueId == requestBody.uniqueId) {
                ChatRepositoryHolder.log("exception")

                close(Exception())
            }
        }

        // Suspends until close() or cancellation ends the flow.
        awaitClose { }

    }
}
