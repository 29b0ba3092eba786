/*
 * Starts downloads of a pod space file through the repository and remembers the last request, so
 * retryDownload can send it again. State, result and error come straight from the repository's
 * holders. retryDownload does nothing until startDownload has stored a request, and resetDownload
 * forgets that request.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.DownloadFileRepository
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile

class DownloadFileViewModel(

    private val repository: DownloadFileRepository

) : ViewModel() {

    private var podSpaceFileRequest: RequestGetPodSpaceFile? = null

    fun startDownload(podSpaceFileRequest: RequestGetPodSpaceFile?) {
        // A null request is ignored and leaves any earlier stored request in place.
        podSpaceFileRequest ?: return
        this.podSpaceFileRequest = podSpaceFileRequest
        repository.download(
            podSpaceFileRequest
        )
    }

    fun retryDownload() {
        podSpaceFileRequest?.let {
            repository.download(it)

        }
    }

    fun resetDownload() {
        repository.reset()
        podSpaceFileRequest = null
    }

    fun getDownloadResult() = repository.result

    fun getDownloadState() = repository.state

    fun getDownloadError() = repository.error

    fun getPodSpaceFileRequest() = podSpaceFileRequest
}
