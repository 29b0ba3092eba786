/*
 * Keeps the last download request so it can be retried, while download state, progress and file
 * path come straight from DownloadFileRepository.
 */
package com.evridor.wepod.view.fragments.chat.old.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.old.repository.DownloadFileRepository
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile

class DownloadFileViewModel(private val repository: DownloadFileRepository) : ViewModel() {

    var fileRequest: RequestGetPodSpaceFile? = null
        private set

    fun downloadState() = repository.downloadState()
    fun progress() = repository.progress()
    fun filePath() = repository.filePath()

    /**
     * A null request is ignored and leaves any earlier fileRequest in place.
     */
    fun startDownload(request: RequestGetPodSpaceFile?) {
        request?.let {
            fileRequest = it
            repository.startDownload(it)
        }
    }

    /**
     * Does nothing until startDownload has received a non-null request, and again after reset.
     */
    fun retryDownload() {
        fileRequest?.let {
            repository.startDownload(it)
        }
    }

    fun reset() {
        repository.reset()
        fileRequest = null
    }
}
