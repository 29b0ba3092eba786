/*
 * Uploads a file chosen by URI to PodSpaceApi as a multipart request and reports it as a flow of
 * UploadProgress values. call builds a DataSource whose channelFlow resolves the URI to a local
 * file and name with resolveFileAndName, then wraps that file in a ProgressRequestBody whose
 * listener forwards percentage updates. After the request returns, one final item carries the
 * response's hash and the file name, and the channel closes. The resolved file is deleted after
 * both a successful and a failed request.
 */
package com.evridor.wepod.presentation.screens.upload.repository

import android.content.Context
import com.evridor.wepod.data.model.UploadProgress
import com.evridor.wepod.data.network.api.PodSpaceApi
import com.evridor.wepod.data.network.system.ProgressRequestBody
import com.fennolin.podchat.requestobject.RequestUploadFile
import java.util.Calendar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadFileRepository(
    private val appContext: Context,
    private val api: PodSpaceApi
) {
    fun call(file: RequestUploadFile?): Flow<UploadProgress> {
        // The data source gets the application context rather than the context the caller passed
        // in.
        return DataSource(appContext.applicationContext, api, file).result.catch { throw it }
    }

    private class DataSource(
        application: Context,
        private val api: PodSpaceApi,
        file: RequestUploadFile?
    ) {
        val result: Flow<UploadProgress> = channelFlow {
            // A null file gives a flow that completes without emitting anything.
            if (file == null) {
                return@channelFlow
            }

            // The current time in milliseconds, as text, tags every item of this upload; it is
            // cleared once the upload is finished.
            var activeUniqueId: String? = Calendar.getInstance().time.time.toString()

            val result = resolveFileAndName(
                context = application,
                fileUri = file.fileUri
            ) ?: run {
                // If the URI cannot be resolved, the collector receives a generic exception.
                close(Exception())
                return@channelFlow
            }

            val requestBody = ProgressRequestBody(
                file = result.first,
                contentType = application.contentResolver.getType(file.fileUri).orEmpty(),
                uniqueId = activeUniqueId.orEmpty(),
                listener = object : ProgressRequestBody.ProgressListener {
                    override fun onProgress(progress: Int, uniqueId: String) {
                        // Only the upload that is still active reports progress
                        if (uniqueId == activeUniqueId) {
                            // trySend does not suspend, so the listener can call it. An update
                            // that cannot be buffered is dropped rather than waited for.
                            trySend(
                                UploadProgress(
                                    uniqueId = uniqueId,
                                    progress = progress
                                )
                            )
                        }
                    }
                }
            )

            try {
                val response = api.uploadFile(
                    file = MultipartBody.Part.createFormData(
                        "file",
                        result.second,
                        requestBody
                    ),
                    fileName = result.second.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    ),
                    isPublic = file.isPublic
                )
                // The final item is sent only while this upload is still the active one.
                if (activeUniqueId == requestBody.uniqueId) {
                    trySend(
                        UploadProgress(
                            uniqueId = requestBody.uniqueId,
                            hashCode = response?.result?.hashCode,
                            fileName = result.second
                        )
                    )

                    try {
                        result.first.delete()
                    } catch (ignore: Exception) {
                    }

                    // Clearing the id makes any later onProgress callback a no-op after the
                    // channel closes.
                    activeUniqueId = null
                    close()
                }
            } catch (e: Exception) {
                try {
                    // Errors from deleting the file are ignored, so the failure below is still
                    // reported.
                    result.first.delete()
                } catch (ignore: Exception) {
                }

                if (activeUniqueId == requestBody.uniqueId) {
                    // The collector sees a generic exception, not the original error.
                    close(Exception())
                }
            }

            // Keeps the producer suspended until the channel is closed by one of the paths above
            // or the collector cancels.
            awaitClose()
        }
    }
}
