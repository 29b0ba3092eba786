/*
 * Uploads the content behind a URI to PodSpace as a multipart request and reports the outcome
 * through LiveData fields. uploadFileByApi resolves the display name and copies the content into a
 * cache temp file. It wraps that file in a ProgressRequestBody whose callbacks feed progress. It
 * then ends in FINISHED with a FileModel, or in ERROR with code 12005. A timestamp upload id tags
 * each attempt, so progress and results from an older call that a newer one replaced are ignored.
 * All LiveData writes use setValue, so callers must be on the main thread.
 */
package com.evridor.wepod.view.fragments.upload.repository

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.common.enums.UploadFileStatus
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.FileModel
import com.evridor.wepod.data.model.UploadFileResponseModel
import com.evridor.wepod.data.network.api.PodSpaceApi
import com.evridor.wepod.data.network.system.ProgressRequestBody
import com.fennolin.podchat.requestobject.RequestUploadFile

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadFileRepository(
    private val application: Application,
    private val podSpaceApi: PodSpaceApi
) {

    private val logTag = "UploadFileRepository"

    /**
     * Id of the upload in flight. It is cleared only on success, and a newer call overwrites it,
     * which makes the older call's callbacks fail their id checks.
     */
    private var uploadId: String? = null

    private val uploadStatus = MutableLiveData<Int>()

    /**
     * Percentage of the current upload, reset to 0 when each upload starts.
     */
    val progress = MutableLiveData<Int>()

    private val errorCode = MutableLiveData<Long>()

    private val uploadedFile = MutableLiveData<FileModel>()

    init {
        logMessage("init")
        // Starts idle so observers get a status before any upload runs.
        uploadStatus.value = UploadFileStatus.NOTHING.get()
    }

    // Logging is a no-op.
    private fun logMessage(message: String, isError: Boolean = false) {
    }

    suspend fun uploadFileByApi(requestUploadFile: RequestUploadFile) {
        logMessage("upload file by Api")
        uploadStatus.value = UploadFileStatus.UPLOADING.get()
        progress.value = 0

        // set upload id
        uploadId = Calendar.getInstance().time.time.toString()

        // get file name
        val originalFileName: String = getFileName(requestUploadFile.fileUri) ?: run {
            uploadStatus.value = UploadFileStatus.ERROR.get()
            errorCode.value = 12005L
            return
        }

        // copy original file to temp file
        val fileToUpload: File = copyUriToTempFile(application, requestUploadFile.fileUri) ?: run {
            uploadStatus.value = UploadFileStatus.ERROR.get()
            errorCode.value = 12005L
            return
        }

        val progressRequestBody = ProgressRequestBody(
            file = fileToUpload,
            createdFileId = uploadId ?: "",
            listener = object : ProgressRequestBody.ProgressListener {
                override fun onProgress(percentage: Int, uniqueId: String) {
                    if (uploadId == uniqueId) {
                        // Only multiples of ten are logged, such as 10 or 20, but every value
                        // reaches progress.
                        if (percentage % 10 == 0) {
                            logMessage("%$percentage")
                        }
                        progress.value = percentage
                    }
                }
            }
        )
        try {
            val filePart = MultipartBody.Part.createFormData(
                "file",
                originalFileName,
                progressRequestBody
            )

            // The file name is also sent as its own text part next to the file part.
            val stringBody = originalFileName.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val callResult: UploadFileResponseModel? =
                podSpaceApi.uploadFile(filePart, stringBody, requestUploadFile.isPublic)
            // A null response or hash is turned into an exception, so it takes the catch path and
            // reports 12005.
            if (callResult?.result?.hashCode == null) {
                throw IllegalStateException("Upload response has no hash code")
            }

            // Only the call whose id is still current publishes, so a result from an upload that a
            // newer one replaced is dropped.
            if (uploadId == progressRequestBody.createdFileId) {
                logMessage("%100")
                logMessage("success upload by api! url: ${PodSpaceUtil.getBaseUrl()}${callResult?.result?.hashCode}")
                // Clearing the id makes any late progress callback for this upload be ignored.
                uploadId = null
                uploadStatus.value = UploadFileStatus.FINISHED.get()
                // The URL is the base URL with the hash appended directly.
                uploadedFile.value = FileModel(
                    fileUrl = PodSpaceUtil.getBaseUrl() + callResult?.result?.hashCode,
                    fileHashCode = callResult?.result?.hashCode, expireTime = formatExpiryTime()
                )
            }
        } catch (e: Exception) {
            if (uploadId == progressRequestBody.createdFileId) {
                logMessage("api on exception code: 12005, exception: ${e.message}")
                uploadStatus.value = UploadFileStatus.ERROR.get()
                errorCode.value = 12005
            }
        } finally {
            // The temp copy is removed whatever the call's outcome.
            fileToUpload.delete()
        }
    }


    /**
     * Copies the URI's bytes into a cacheDir file with prefix temp_. The extension looked up from
     * the MIME type is passed as the suffix with no dot added. The method returns null and deletes
     * the temp file when no stream opens or the copy throws.
     */
    private fun copyUriToTempFile(context: Context, uri: Uri): File? {
        val tempDir: File = context.cacheDir
        val contentResolver: ContentResolver = context.contentResolver
        val extension = getFileExtension(contentResolver.getType(uri))
        val tempFile = File.createTempFile("temp_", extension, tempDir)
        return try {
            val inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                inputStream.use { input ->
                    FileOutputStream(tempFile).use { outputStream -> input.copyTo(outputStream) }
                }
                tempFile
            } else {
                tempFile.delete()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tempFile.delete()
            null
        }
    }

    /**
     * Adds 30 days to the current local time and formats it without a zone offset. The English
     * locale keeps the digits ASCII.
     */
    private fun formatExpiryTime(): String {
        val instance: Calendar = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, 30)
        val date: Date = instance.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        return simpleDateFormat.format(date)
    }

    /**
     * Returns an empty string when the MIME type is null or unknown.
     */
    private fun getFileExtension(mimeType: String?): String {
        val type = MimeTypeMap.getSingleton()
        return type.getExtensionFromMimeType(mimeType) ?: ""
    }

    /**
     * Reads DISPLAY_NAME from the first row. On any exception, including a null cursor hitting !!,
     * it falls back to the last part of the URI path. The result can still be null if the column
     * holds null.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        try {
            val cursor: Cursor = application.contentResolver.query(uri, null, null, null, null)!!
            cursor.use {
                val columnNameInt = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                result = cursor.getString(columnNameInt)
            }
        } catch (ex: Exception) {
            result = uri.path?.let { File(it).name } ?: uri.pathSegments.first()
        }
        return result
    }
}
