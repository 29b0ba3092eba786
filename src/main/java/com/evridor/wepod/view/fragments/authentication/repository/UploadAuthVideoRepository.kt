package com.evridor.wepod.view.fragments.authentication.repository

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.UploadFileStatus
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.FileModel
import com.evridor.wepod.data.network.api.PodSpaceApi
import com.evridor.wepod.data.network.system.ProgressRequestBody
import com.fennolin.podchat.requestobject.RequestUploadFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tracking.UploadTraceLogger

/**
 * Handles uploading an authentication video.
 */
class UploadAuthVideoRepository(
    private val application: Application,
    private val podSpaceApi: PodSpaceApi
) {

    /**
     * Holds the id of the upload in flight. Progress and results are applied only while it still
     * matches, so clearing it makes late callbacks of that upload drop silently.
     */
    private val tag: String = "UploadAuthVideoRepository"

    private var currentUploadId: String? = null
    /**
     * Both flags are reset at the start of each upload so each trace event fires at most once per
     * upload.
     */
    private var uploadStarted = false
    private var errorReported = false

    /**
     * Current uploading file's status
     */
    private val uploadStatus = MutableLiveData<Int>()

    /**
     * Current uploading file's progress
     */
    private val uploadProgress = MutableLiveData<Int?>()

    /**
     * An error code indicates result of upload file operation.
     * meaningful when [uploadStatus] is [UploadFileStatus.ERROR]
     */
    private val errorCode = MutableLiveData<Long?>()

    /**
     * Contains uploaded file and uses to get call back result of uploaded file operation
     * , null if operation is failed or not uploaded yet
     */
    private val uploadedFile = MutableLiveData<FileModel?>()

    /**
     * These expose the MutableLiveData itself, so callers can also write the state.
     */
    val getUploadStatus: MutableLiveData<Int> get() = uploadStatus
    val getUploadProgress: MutableLiveData<Int?> get() = uploadProgress
    val getErrorCode: MutableLiveData<Long?> get() = errorCode
    val getUploadedFile: MutableLiveData<FileModel?> get() = uploadedFile

    // Set uploaded File without uploading the File
    fun setUploadedFile(url: String?, hash: String?) {
        // A FileModel is built only when both values are non-empty. Otherwise any earlier file is
        // cleared.
        if (url.isNullOrEmpty() || hash.isNullOrEmpty()) {
            uploadedFile.value = null
        } else {
            // Unlike a real upload, this carries no expiry time.
            uploadedFile.value = FileModel(url, hash, null)
        }
    }

    init {
        logMessage("init")
        uploadStatus.value = UploadFileStatus.NOTHING.get()
    }

    /**
     * Uploads File by Api
     *
     * @param file not used, the recorded video is read from the app's files directory
     * @param userGroupId user group the file is uploaded to
     */
    suspend fun uploadFile(file: RequestUploadFile?, userGroupId: String?) {
        logMessage("upload file by Api")
        delay(500)
        uploadStarted = false
        errorReported = false
        uploadStatus.value = UploadFileStatus.UPLOADING.get()
        uploadProgress.value = 0
        // Current epoch millis. The request body carries the same id back, which lets cancel tell
        // this upload apart.
        currentUploadId = Calendar.getInstance().time.time.toString()
        UploadTraceLogger.traceStart()

        // The file argument is ignored. The video always comes from this fixed path.
        val vFile = File(application.filesDir, "VIDEO_FACE_WPD.mp4")
        val progressListener: UploadProgressListener = UploadProgressListener()
        val requestBody: ProgressRequestBody = ProgressRequestBody(
            vFile, "video/mp4",
            currentUploadId ?: "", progressListener
        )

        // final params for upload api
        var multipartBody: MultipartBody.Part?
        var fileName: RequestBody?

        try {
            multipartBody = MultipartBody.Part.createFormData("file", "VIDEO_FACE_WPD.mp4", requestBody)
            fileName = "VIDEO_FACE_WPD.mp4".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val uploadApiResponse = podSpaceApi.uploadFileUserGroup(multipartBody, fileName, userGroupId)

            // check if current uploading video hasn't been canceled
            if (currentUploadId == requestBody.uniqueId) {
                // upload succeeded only if the response contains a file hash
                val url = uploadApiResponse?.result?.hash
                // A null or empty hash counts as failure even though the call returned.
                if (!url.isNullOrEmpty()) {
                    logMessage("%100")
                    // Despite the names, hash holds the provider's base URL and url holds the
                    // returned hash. fileHash is their concatenation and fileName is the bare
                    // hash.
                    val hash = PodSpaceUtil.urlProvider.url()
                    logMessage("success upload by api! url: $hash$url")
                    UploadTraceLogger.traceSuccess()
                    // Cleared before publishing so any progress callback that arrives later is
                    // ignored.
                    currentUploadId = null
                    uploadStatus.value = UploadFileStatus.FINISHED.get()
                    uploadedFile.value =
                        FileModel(fileHash = hash + url, fileName = url, expiryDateTime = formatExpiryTime())
                } else {
                    // Status is published before errorCode. Observers reacting to ERROR may still
                    // read the previous code.
                    uploadStatus.value = UploadFileStatus.ERROR.get()
                    errorCode.value = 12067
                    UploadTraceLogger.traceFailure()
                }
            }
        } catch (e: Exception) {
            // check if current uploading video hasn't been canceled
            if (currentUploadId == requestBody.uniqueId) {
                logMessage("api on exception code: 12404, exception: ${e.message}")

                // Only the first exception of an upload is traced.
                if (!errorReported) {
                    errorReported = true
                    UploadTraceLogger.traceError()
                }
                uploadStatus.value = UploadFileStatus.ERROR.get()
                errorCode.value = 12404
            }
        }
    }

    /**
     * Cancels uploading current video
     */
    fun cancelUpload() {
        logMessage("cancel upload")
        UploadTraceLogger.traceCancel()

        // Any response or progress still pending for the old upload no longer matches and is
        // dropped.
        currentUploadId = null
        uploadStatus.value = UploadFileStatus.NOTHING.get()
        uploadProgress.value = null
        errorCode.value = null
        uploadedFile.value = null
    }

    /**
     * Clear current data
     */
    fun clearCurrentUpload() {
        // Same reset as cancelUpload, but nothing is traced.
        logMessage("clear current upload")

        currentUploadId = null
        uploadStatus.value = UploadFileStatus.NOTHING.get()
        uploadProgress.value = null
        errorCode.value = null
        uploadedFile.value = null
    }

    /**
     * Returns the time 30 days from now in ISO time format
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatExpiryTime(): String {
        val c: Calendar = Calendar.getInstance()
        // Calendar days from now in local time, e.g. now 2020-01-15T10:00:00 gives
        // 2020-02-14T10:00:00. The string carries no zone offset.
        c.add(Calendar.DATE, 30)

        val expiryTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val expiryDate: String = expiryTime.format(c.time)
        return expiryDate
    }

    private fun logMessage(msg: String, isError: Boolean = false) {
    }

    /**
     * Class for listening upload file progress
     */
    private inner class UploadProgressListener : ProgressRequestBody.ProgressListener {
        override fun onProgress(progress: Int, uniqueId: String) {
            if (currentUploadId == uniqueId) {
                // Logs only multiples of ten. Every value still reaches uploadProgress.
                if (progress % 10 == 0)
                    logMessage("%$progress")
                if (!uploadStarted && progress > 0) {
                    uploadStarted = true
                    UploadTraceLogger.traceProgressStart()
                }
                uploadProgress.value = progress
            }
        }
    }
}
