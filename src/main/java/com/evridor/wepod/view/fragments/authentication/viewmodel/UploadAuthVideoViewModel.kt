/*
 * Keeps the URI and name of an authentication video chosen by the UI and uploads it through the
 * repository in a coroutine tied to viewModelScope. Callers set the URI and name first, then call
 * startUpload or uploadFile. cancelUpload stops both the repository transfer and the coroutine.
 * Progress, status and outcome are read from repository LiveData, and submitUploadInfo hands a
 * username and URL back to the repository.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.view.fragments.authentication.repository.UploadAuthVideoRepository
import com.fennolin.podchat.requestobject.RequestUploadFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadAuthVideoViewModel(private val repository: UploadAuthVideoRepository) : ViewModel() {

    private var uploadJob: Job? = null
    private var fileUri: Uri? = null
    private var fileName: String? = null

    fun startUpload(activity: Activity) {
        uploadFile(activity)
    }

    fun cancelUpload() {
        repository.cancelUpload()
        uploadJob?.cancel()
    }

    fun setFileUri(uri: Uri?) {
        fileUri = uri
    }

    fun setFileName(name: String?) {
        fileName = name
    }

    fun uploadFile(activity: Activity) {
        // The earlier upload coroutine is cancelled before the checks, so a new call stops the
        // previous upload even when it then returns early because the URI or name is missing.
        uploadJob?.cancel()
        if (fileUri == null) return
        if (fileName.isNullOrEmpty()) return
        uploadJob = viewModelScope.launch {
            val file = RequestUploadFile.Builder(activity, fileUri)
                .setPublic(false)
                .build()
            repository.upload(file, fileName)
        }
    }

    fun clearUploadResult() {
        repository.clearCurrentUpload()
    }

    fun getUploadResult() = repository.getErrorCode()

    fun getUploadError() = repository.getUploadedFile()

    fun getUploadProgress() = repository.getUploadProgress()

    fun getRequestState() = repository.getUploadStatus()

    fun submitUploadInfo(username: String?, authUrl: String?) {
        repository.setUploadedFile(username, authUrl)
    }
}
