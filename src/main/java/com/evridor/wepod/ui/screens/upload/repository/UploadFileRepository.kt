/*
 * Uploads a picked file through PodSpaceApi as a multipart request and reports its progress as a
 * flow of UploadProgress. call builds a new DataSource for each request. Its callbackFlow wraps
 * the local copy of the file in a ProgressRequestBody whose listener pushes percentage updates
 * into the flow. It then sends one final UploadProgress carrying the server's hash code and the
 * file name. The local copy is deleted whether the upload succeeds or fails, and the flow stays
 * open in awaitClose until one of the close calls ends it.
 */
package com.evridor.wepod.ui.screens.upload.repository

import android.content.Context
import com.evridor.wepod.model.UploadProgress
import com.evridor.wepod.network.api.PodSpaceApi
import com.evridor.wepod.network.system.ProgressRequestBody
import com.fennolin.podchat.requestobject.RequestUploadFile
import java.util.Calendar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @param appContext: to have access to contentResolver inorder to get mimTpe of file.
 * */
class UploadFileRepository (
    private val appContext: Context,
    private val api: PodSpaceApi,
) {
    /**
     * Only the application context is handed to DataSource, so the upload does not hold a
     * reference to a shorter-lived context.
     */
    fun call(file: RequestUploadFile?): Flow<UploadProgress> =
        DataSource(appContext.applicationContext, api, file).result
            .catch { throwable -> throw throwable }

    private class DataSource(
        application: Context,
        private val api: PodSpaceApi,
        file: RequestUploadFile?,
    ) {
        /**
         * callbackFlow is cold, so each collection of result starts a separate upload.
         */
        val result = callbackFlow {
            // A null request ends the flow with no emissions, so collectors just see completion.
            if (file == null) {
                close()
                return@callbackFlow
            }
            var uniqueId: String? = Calendar.getInstance().time.time.toString()
            // If FileUtils returns null, the elvis branch closes the flow with a bare Exception,
            // which the collector receives as an error.
            FileUtils.getFileAndName(application, file.fileUri)?.let { (localFile, fileName) ->
                val requestBody =
                    ProgressRequestBody(
                        localFile,
                        application.contentResolver.getType(file.fileUri) ?: "",
                        uniqueId ?: "",
                        object : ProgressRequestBody.Listener {
                            override fun onProgress(progress: Int, id: String) {
                                // trySend does not suspend, so it can be called from this
                                // non-suspending callback. Once uniqueId is set to null after the
                                // final result, later progress reports are dropped.
                                if (id == uniqueId) {
                                    trySend(UploadProgress(id, progress))
                                }
                            }
                        }
                    )
                try {
                    val part = MultipartBody.Part.createFormData(
                        "file",
                        fileName,
                        requestBody
                    )
                    val fileNamePart = fileName.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                    val response = api.uploadFile(part, fileNamePart, file.isPublic)
                    if (uniqueId == requestBody.uniqueId) {
                        // The hash code is null when the response or its result is null, and the
                        // final item carries a null progress value.
                        val hashCode = response?.result?.hashCode
                        trySend(UploadProgress(requestBody.uniqueId, null, hashCode, fileName))
                        try {
                            localFile.delete()
                        } catch (e: Exception) {
                        }
                        uniqueId = null
                        close()
                    }
                } catch (e: Exception) {
                    // The local copy is removed on failure too, and close(e) passes the exception
                    // on to the collector.
                    runCatching { localFile.delete() }
                    if (uniqueId == requestBody.uniqueId) {
                        close(e)
                    }
                }
            } ?: close(Exception())
            // Keeps the producer suspended until one of the close calls above ends the flow.
            awaitClose()
        }
    }
}
