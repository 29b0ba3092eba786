package com.evridor.wepod.data.network.system

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * The body of a multipart file upload: streams [file] to the request in chunks and, on the main
 * thread, tells [listener] the percentage sent each time it changes, tagged with the upload's [id]
 * (the upload use cases drop progress whose id is not their current upload's). The current version
 * does the same in app/fetch's ProgressRequestBody.
 */
class FileUploadRequestBody(
    private val file: File,
    private val mimeType: String,
    val id: String,
    private val listener: UploadProgressListener
) : RequestBody() {

    interface UploadProgressListener {
        fun onProgress(percent: Int, uniqueId: String)
    }

    val uniqueId: String get() = id

    private var lastPercent = -1

    override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(BUFFER_SIZE)
        val handler = Handler(Looper.getMainLooper())
        var sent = 0L
        FileInputStream(file).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                sent += read
                val percent = if (total > 0) (sent * 100 / total).toInt() else 100
                handler.post {
                    if (percent != lastPercent) {
                        lastPercent = percent
                        listener.onProgress(percent, id)
                    }
                }
            }
        }
    }

    private companion object {
        const val BUFFER_SIZE = 2048
    }
}
