/*
 * Downloads pod space files and images through PRDownloader into a hidden ".temp" folder, then
 * moves each finished file into its destination folder and passes a result to a ProgressHandler
 * listener. start checks the base URL, chooses the image or file URL and directory, and calls
 * startDownloadInternal. That method builds the request, starts it, and records an ActiveDownload
 * keyed by the returned id. The private handlers find that entry in the shared concurrent map and
 * forward each library callback to the entry's DownloadEventsListener. Completion, cancel and
 * error remove the entry; progress and pause keep it.
 */
package com.fennolin.podchat.chat.download

import android.content.Context
import com.fennolin.podchat.ProgressHandler
import com.fennolin.podchat.chat.ChatCore
import com.fennolin.podchat.chat.download.data.ActiveDownload
import com.fennolin.podchat.chat.download.data.FileType
import com.fennolin.podchat.chat.download.prdownloader.Error
import com.fennolin.podchat.chat.download.prdownloader.OnDownloadListener
import com.fennolin.podchat.chat.download.prdownloader.PRDownloader
import com.fennolin.podchat.chat.download.prdownloader.PRDownloaderConfig
import com.fennolin.podchat.chat.download.prdownloader.Progress
import com.fennolin.podchat.chat.download.prdownloader.Status
import com.fennolin.podchat.chat.download.util.ApiUrlUtil
import com.fennolin.podchat.chat.download.util.FileUtil
import com.fennolin.podchat.chat.file_manager.download_file.PodDownloader
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile
import com.fennolin.podchat.requestobject.download.RequestGetPodSpaceImage
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.ConcurrentHashMap

class Downloader(val chatCore: ChatCore) : IDownloader {

    fun initialize(context: Context) {
        // Both timeouts are 30,000 milliseconds, and the library gets the application context
        // rather than the caller's context.
        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .setReadTimeout(30_000)
            .setConnectTimeout(30_000)
            .build()
        PRDownloader.initialize(context.applicationContext, config)
    }

    private var baseUrl: String = ""

    /**
     * Keyed by the id PRDownloader returns. An entry exists from just after queuing until
     * completion, cancel or error removes it, and a handler whose id has no entry drops the event.
     */
    private val activeDownloads = ConcurrentHashMap<Int, ActiveDownload>()

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl.removeSuffix("/")
    }

    /**
     * Downloads a file into a temporary directory and moves it to its final destination when complete.
     *
     * @param request        The request describing the file to download.
     * @param progressListener The listener to receive progress updates and error callbacks.
     * @return The download ID as a string if successfully queued, otherwise an empty string.
     */
    override fun start(
        request: RequestGetPodSpaceFile,
        progressListener: ProgressHandler.IDownloadFile,
    ): String {
        // No download id exists yet, so the error carries a freshly generated id and start returns
        // the empty string.
        if (baseUrl.isEmpty()) {
            progressListener.onError(
                ChatCore.generateUniqueId(),
                "",
                "Base URL not configured"
            )
            return ""
        }

        val isImage = request is RequestGetPodSpaceImage

        val fileType = if (isImage) FileType.IMAGE else FileType.FILE
        // The cache location is used only when chatCore has caching on and the request allows it;
        // an empty path is treated as having no usable directory.
        val dirPath = FileUtil.getDestinationPath(fileType, (chatCore.isCacheEnabled && request.canUseCache()))
        if (dirPath.isEmpty()) {
            progressListener.onError("0", "", "Invalid download directory path.")
            return ""
        }

        // The temp folder lives inside the destination directory, so the move after completion
        // stays within one directory tree. The result of mkdirs is not checked.
        val tempDir = File(dirPath, ".temp")
        if (!tempDir.exists()) tempDir.mkdirs()
        val tempDirPath = tempDir.absolutePath

        val fileName = FileUtil.determineFileName(request)

        // The temp file and the final file share this name, so an existing file with the same name
        // in the destination is replaced by the move.
        val tmpFileName = "$fileName.${request.getExt()}"


        val url = if (isImage) {
            ApiUrlUtil.buildImageDownloadUrl(baseUrl, request as RequestGetPodSpaceImage)
        } else {
            ApiUrlUtil.buildFileDownloadUrl(baseUrl, request)
        }

        // The listener reads this variable whenever a callback runs, so it reports the id assigned
        // below once startDownloadInternal has returned. A start reported before then is held
        // and sent once the id is known.
        var downloadId = 0
        // Set when onDownloadStarted fires while downloadId is still 0, so the start can be
        // reported after the id is assigned.
        var startPending = false

        downloadId = startDownloadInternal(
            url = url,
            dirPath = tempDirPath,
            tmpFileName = tmpFileName,
            listener = object : DownloadEventsListener {
                override fun onDownloadStarted(originalUrl: String, hashCode: String) {
                    // startDownloadInternal calls onDownloadStarted before it returns, so a start
                    // reported from there always lands in this pending branch.
                    if (downloadId == 0) {
                        startPending = true
                        return
                    }
                    progressListener.onProgressUpdate(downloadId.toString(), 0)
                }

                override fun onProgress(originalUrl: String, hashCode: String, progress: Progress) {
                    // Skips updates whose total size is not yet known, which avoids dividing by
                    // zero. For example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
                    if (progress.totalBytes <= 0) return
                    val currentProgress =
                        (progress.currentBytes * 100) / progress.totalBytes
                    progressListener.onProgressUpdate(
                        downloadId.toString(),
                        currentProgress
                    )
                }

                override fun onDownloadCompleted(
                    originalUrl: String,
                    hashCode: String,
                    filePath: String,
                ) {
                    val tempFile = File(filePath)
                    // The same file name, but in the destination directory instead of ".temp".
                    val finalFile = File(dirPath, tmpFileName)

                    try {
                        // REPLACE_EXISTING overwrites an earlier copy. If the move or building the
                        // result throws, the temp file is deleted and the failure reaches the
                        // listener as an error.
                        Files.move(
                            tempFile.toPath(),
                            finalFile.toPath(),
                            StandardCopyOption.REPLACE_EXISTING
                        )
                        finalFile.absolutePath

                        val downloadResult =
                            PodDownloader.generatePodSpaceDownloadResult(request.getHashCode(), finalFile)
                        // Marks the result as freshly downloaded rather than served from the cache
                        // directory.
                        downloadResult.result.fromCache = false

                        progressListener.onFileReady(downloadResult)
                    } catch (e: Exception) {
                        tempFile.delete()
                        progressListener.onError(
                            downloadId.toString(),
                            hashCode,
                            "Failed to finalize download: ${e.message}"
                        )
                    }
                }

                override fun onDownloadError(originalUrl: String, hashCode: String, e: Error) {
                    // Falls back to a generic message when the error carries no server message.
                    progressListener.onError(
                        downloadId.toString(),
                        hashCode,
                        e.serverErrorMessage ?: "Download failed."
                    )
                }

                override fun onDownloadCancelled(originalUrl: String, hashCode: String) {
                    progressListener.onStop(downloadId.toString(), hashCode)
                }

                override fun onDownloadPaused(originalUrl: String, hashCode: String) {
                    progressListener.onPaused(downloadId.toString(), hashCode)
                }
            },
            tag = null,
            token = chatCore.token
        )

        // Sends the start that was held back while the id was unknown.
        if (startPending && downloadId != 0) {
            progressListener.onProgressUpdate(downloadId.toString(), 0)
        }

        // An id of 0 means queuing failed; in that case startDownloadInternal has already sent
        // onDownloadError.
        return if (downloadId != 0) {
            downloadId.toString()
        } else {
            ""
        }
    }

    private fun startDownloadInternal(
        url: String,
        dirPath: String,
        tmpFileName: String,
        listener: DownloadEventsListener,
        tag: Any? = null,
        token: String?,
    ): Int {
        // The callback lambdas capture this variable rather than a copy of its value, so a
        // callback that fires after the assignment below sees the real id instead of 0.
        var prdDownloadId: Int = 0;

        val requestBuilder = PRDownloader.download(url, dirPath, tmpFileName)


        // The Authorization header is added only for a non-null, non-blank token.
        if (token != null && !token.isBlank()) {
            requestBuilder.setHeader("Authorization", "Bearer ".plus(token))
        }

        if (tag != null) {
            requestBuilder.setTag(tag)
        }

        prdDownloadId = requestBuilder
            .build()
            .setOnStartOrResumeListener {
                handleOnStartOrResumeListener(prdDownloadId, url)
            }
            .setOnProgressListener { progress ->
                handleOnProgress(prdDownloadId, url, progress)
            }
            .setOnPauseListener {
                handleOnPause(prdDownloadId, url)
            }.setOnCancelListener {
                handleCancelDownload(url, prdDownloadId)
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    handleOnDownloadComplete(dirPath, tmpFileName, prdDownloadId)
                }

                override fun onError(error: Error) {
                    handleError(prdDownloadId, error)
                }
            })

        // An id of 0 is treated as a failed enqueue.
        if (prdDownloadId != 0) {

            // The entry is registered only after start() has returned. A callback that fires
            // before this point finds no entry, and its event is dropped.
            activeDownloads[prdDownloadId] = ActiveDownload(
                downloadId = prdDownloadId,
                originalUrl = url,
                eventListener = listener,
                tag = tag,
            )

            // The status is read once, right after queuing. PAUSED, RUNNING and FAILED each report
            // a start. Any other status reports nothing here.
            val status = PRDownloader.getStatus(prdDownloadId)
            when (status) {
                Status.PAUSED -> {
                    listener.onDownloadStarted(url, url)
                }

                Status.RUNNING -> {
                    listener.onDownloadStarted(url, url)
                }

                Status.FAILED -> {
                    listener.onDownloadStarted(url, url)
                }

                else -> {
                }
            }

        } else {
            // The error is built locally because the library returned no id to report against.
            val error = Error().apply { setServerErrorMessage("Failed to enqueue download request.") }
            listener.onDownloadError(url, url, error)
        }

        return prdDownloadId
    }

    // === Event Handlers ===

    private fun handleOnStartOrResumeListener(
        prdDownloadId: Int,
        url: String,
    ) {
    }

    /**
     * The url fills both the originalUrl and hashCode arguments, so the hashCode seen by start's
     * listener is the download URL.
     */
    private fun handleOnProgress(
        prdDownloadId: Int,
        url: String,
        progress: Progress,
    ) {
        val activeDownload = activeDownloads[prdDownloadId]
        activeDownload?.eventListener?.onProgress(url, url, progress)
    }

    /**
     * The entry is kept, so events after a resume still reach the listener.
     */
    private fun handleOnPause(prdDownloadId: Int, url: String) {
        val activeDownload = activeDownloads[prdDownloadId]
        activeDownload?.eventListener?.onDownloadPaused(url, url)
    }

    private fun handleCancelDownload(url: String, prdDownloadId: Int) {
        // The entry is removed before notifying, so later callbacks for this id are ignored.
        val activeDownload = activeDownloads.remove(prdDownloadId)
        activeDownload?.eventListener?.onDownloadCancelled(activeDownload.originalUrl, activeDownload.originalUrl)
    }

    private fun handleOnDownloadComplete(dirPath: String, tmpFileName: String, prdDownloadId: Int) {
        // Rebuilds the path the library was told to write to, from the directory and name given to
        // startDownloadInternal.
        val filePath = "$dirPath/$tmpFileName"
        val activeDownload = activeDownloads.remove(prdDownloadId)

        if (activeDownload != null) {
            activeDownload.eventListener?.onDownloadCompleted(activeDownload.originalUrl, activeDownload.originalUrl, filePath)
        }
    }

    private fun handleError(prdDownloadId: Int, error: Error?) {

        // A null error is replaced with one flagged as a server error, so the listener always
        // receives a non-null Error.
        val err = error ?: Error().apply {
            this.setServerError(true)
            this.setServerErrorMessage("Unknown PRDownloader error")
        }



        // The entry is removed first, so only one error is forwarded for this id.
        val activeDownload = activeDownloads.remove(prdDownloadId)


        // pauseDownload is called on the failed id before the listener is notified.
        pauseDownload(prdDownloadId)
        activeDownload?.eventListener?.onDownloadError(activeDownload.originalUrl, activeDownload.originalUrl, err)

    }

    // === Public Control Methods ===

    override fun pauseDownload(downloadId: Int) {
        PRDownloader.pause(downloadId)
    }

    override fun resumeDownload(downloadId: Int) {
        getDownloadStatus(downloadId)
        PRDownloader.resume(downloadId)
    }

    override fun cancelDownload(downloadId: Int) {
        PRDownloader.cancel(downloadId)
    }

    override fun cancelAllDownloads() {
        PRDownloader.cancelAll()
    }

    override fun pauseAllDownloads() {
        PRDownloader.shutDown()
    }

    override fun getDownloadStatus(downloadId: Int): Status {
        return PRDownloader.getStatus(downloadId)
    }

    override fun cleanup() {}

    companion object {
        private const val TAG = "Downloader"
        private const val TEMP_DOWNLOAD_DIR_NAME = ".temp"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_BEARER_PREFIX = "Bearer "
        private const val ERROR_MSG_ENQUEUE_FAILED = "Failed to enqueue download request."
        private const val ERROR_MSG_INVALID_PATH = "Invalid download directory path."
    }

}
