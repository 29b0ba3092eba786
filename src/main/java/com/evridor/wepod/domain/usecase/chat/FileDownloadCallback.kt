package com.evridor.wepod.domain.usecase.chat

import android.net.Uri

/** Listener of one chat file download (ChatFileRepository.downloadFile), keyed by the download's unique id. */
interface FileDownloadCallback {
    fun onProgress(progress: Int, uniqueId: String)

    fun onSuccess(uniqueId: String, uri: Uri)

    fun onError(uniqueId: String)
}
