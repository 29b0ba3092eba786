/*
 * Uploads the file behind a picked content URI to the user-group endpoint as a multipart request
 * and reports progress as a Flow of UploadProgress. FileResolver turns the URI into a local file
 * and name, and FileUploadRequestBody reports percentages through a listener tagged with a
 * per-call id. After the repository call returns, one final item carries the returned hash and
 * file name. The resolved file is then deleted and the channel closed, so the flow ends.
 */
package com.evridor.wepod.domain.usecase.upload

import android.content.Context
import android.net.Uri
import com.evridor.wepod.common.util.FileResolver
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.UploadProgress
import com.evridor.wepod.data.network.system.FileUploadRequestBody
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.UploadRepository

class UploadFileUserGroupUseCase(
    private val repository: UploadRepository
) {
    fun uploadFile(
        context: Context,
        pickerFileUri: Uri?,
        hash: String?
    ): Flow<UploadProgress> = channelFlow {
        ChatFileSendCallback.log("upload with hash code $hash starting")
        // With no URI the flow completes without emitting anything.
        if (pickerFileUri == null)
            return@channelFlow

        // The epoch-millisecond timestamp as text tags this upload; it is set to null after
        // success so late progress callbacks stop sending.
        var id: String? = Calendar.getInstance().time.time.toString()
        // Resolve pickerFileUri to a Pair of File (first) and file name (second)
        val pair = FileResolver.resolve(context, pickerFileUri)
        val file = pair?.first ?: run {
            close(Exception())
            null
        }

        val uploadProgressListener = object : FileUploadRequestBody.UploadProgressListener {
            override fun onProgress(
                percent: Int,
                uniqueId: String
            ) {

                // Forwards only events whose id matches this call's current id, so nothing is sent
                // once id is nulled.
                if(uniqueId == id) {
                    // Logs only multiples of ten, for example 30 but not 35.
                    if(percent % 10 == 0)
                        ChatFileSendCallback.log("%$percent")

                    // trySend does not suspend and returns a failure result instead of throwing
                    // when the channel is closed.
                    trySend(
                        UploadProgress(
                            id = uniqueId,
                            percent = percent
                        )
                    )
                }
            }
        }

        val uploadRequestFile = FileUploadRequestBody (
            file = file ?: File(""),
            mimeType = context.contentResolver.getType(pickerFileUri) ?: "",
            id = id ?: "", //null won't happen here
            listener = uploadProgressListener
        )
        try {
            val filePart = MultipartBody.Part.createFormData(
                "file",
                pair?.second,
                uploadRequestFile
            )

            // The file name is also sent as its own form-data part, or null when no name was
            // resolved.
            val fileMetaData =
                pair?.second?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val userUploadFileWithXToken  =
                repository.uploadFileUserGroup(
                    filePart,
                    fileMetaData,
                    hash
                )
            ChatFileSendCallback.log("upload success" )
            // Handles the result only while id still equals the id given to the request body.
            if (id == uploadRequestFile.id) {
                // url: baseUrl + hash
                userUploadFileWithXToken?.result?.hash.let { hash ->
                    if (!hash.isNullOrEmpty()) {
                        val baseUrl = PodSpaceUtil.getBaseUrl()
                        ChatFileSendCallback.log("success upload by api! url: $baseUrl$hash")
                        trySend(UploadProgress(id = uploadRequestFile.id,
                            hash = hash, file = pair?.second))
                    } else {
                        ChatFileSendCallback.log("no hash after upload! error")
                    }
                }
                // Deletion errors are swallowed, and the file is removed whether or not a hash
                // came back.
                try {
                    pair?.first?.delete()
                } catch (t: Exception) {
                }
                id = null
                // Closing without a cause completes the flow normally for the collector.
                close()
            }
        } catch (e: Exception) {
            // Reached when building the parts or the repository call throws.
            if (id == uploadRequestFile.id) {
                ChatFileSendCallback.log("exception")
                try {
                    pair?.first?.delete()
                } catch (t: Exception) {
                }
                // Closing with an exception makes collectors see a failure rather than normal
                // completion.
                close(Exception())
            }
        }
        // Suspends until close is called, keeping the producer alive for listener callbacks that
        // arrive while the request runs.
        awaitClose {}
    }
}
