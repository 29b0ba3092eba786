/*
 * Uploads a local copy of a video to a user group as a multipart request and reports it as a flow
 * of UploadProgress values. A progress listener on the request body forwards the percentages it is
 * given, but only those tagged with this upload's timestamp-based id. Analytics record the start
 * once, at the first nonzero progress. When the repository call returns, the flow emits a final
 * value with the returned hash and file name, records analytics and closes. An exception closes
 * the flow with an error instead.
 */
package com.evridor.wepod.domain.usecase.upload

import android.content.Context
import android.net.Uri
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
import analytics.AnalyticsTracker
import java.util.Calendar

class UploadAuthVideoUseCase(
    private val repository: UploadRepository
) {
    fun upload(context: Context, usergroupHash: String?, uri: Uri): Flow<UploadProgress> = channelFlow {
        // Millisecond timestamp as a string. It is set to null after completion so that later
        // listener callbacks no longer match.
        var localUniqueId: String? = Calendar.getInstance().time.time.toString()
        var progressStarted = false
        val fileName = "VIDEO_FACE_WPD.mp4"

        val photoPath = UploadHelper.toFile(uri, context)

        val uploadProgressListener = object : FileUploadRequestBody.UploadProgressListener {
            override fun onProgress(progress: Int, uniqueId: String) {
                if (uniqueId == localUniqueId) {
                    // Logs only multiples of ten, for example 30 but not 35. Every matching value
                    // is still sent.
                    if (progress % 10 == 0) {
                        UploadHelper.log("%$progress")
                    }
                    if (!progressStarted && progress > 0) {
                        progressStarted = true
                        AnalyticsTracker.trackVideoUploadStarted()
                    }
                    trySend(UploadProgress(uniqueId, progress))
                }
            }
        }

        val requestBody = FileUploadRequestBody(photoPath, "video/mp4", localUniqueId ?: "", uploadProgressListener)
        try {
            val fileToUpload =
                MultipartBody.Part.createFormData(
                    "file",
                    fileName,
                    requestBody
                )
            val filename = fileName.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val result = repository.uploadFileUserGroup(fileToUpload, filename, usergroupHash)
            UploadHelper.log("upload success")

            if (localUniqueId == requestBody.uniqueId) {
                if (!result?.result?.hash.isNullOrEmpty()) {
                    UploadHelper.log("success upload by api! url: ${PodSpaceUtil.getFileBaseUrl()}${result?.result?.hash}")
                    AnalyticsTracker.trackVideoUploadSucceeded()
                    AnalyticsTracker.trackVideoUploadCompleted()
                    trySend(UploadProgress(requestBody.uniqueId, hash = result?.result?.hash, name = fileName))
                } else {
                    UploadHelper.log("no hash after upload! error")
                    AnalyticsTracker.trackVideoUploadNoHash()
                }
                localUniqueId = null
                close()
            }
        } catch (e: Exception) {
            if (localUniqueId == requestBody.uniqueId) {
                UploadHelper.log("exception")
                AnalyticsTracker.trackVideoUploadFailed()
                close(Exception())
            }
        }

        // Keeps the producer suspended until close() is called or the collector cancels.
        awaitClose { }
    }
}
