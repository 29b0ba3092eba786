/*
 * Sits in front of ChequeRepository for one cheque image upload. startUpload remembers the last
 * non-null request and passes it to the repository, and resendUpload replays that remembered
 * request. The getters forward the repository's upload observables unchanged. clearUpload forgets
 * the request and clears the repository, after which resendUpload does nothing until a new upload
 * starts.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cheque.repository.ChequeRepository
import com.fennolin.podchat.requestobject.RequestUploadImage

class UploadChequeImageViewModel(
    application: Application,
    private val repository: ChequeRepository
) : AndroidViewModel(application) {

    /**
     * The last request sent. It is kept so resendUpload can retry without the caller supplying the
     * request again.
     */
    private var uploadRequest: RequestUploadImage? = null

    /**
     * A null request is ignored, and any previously remembered request stays in place.
     */
    fun startUpload(uploadRequest: RequestUploadImage?) {
        uploadRequest?.let {
            this.uploadRequest = uploadRequest
            repository.startUpload(uploadRequest)
        }
    }

    /**
     * Delegates to startUpload, which stores the same request again and restarts it in the
     * repository.
     */
    fun resendUpload() {
        uploadRequest?.let {
            startUpload(uploadRequest)
        }
    }

    fun getUploadState() = repository.getUploadState()

    fun getUploadTitle() = repository.getUploadTitle()

    fun getUploadProgress() = repository.getUploadProgress()

    fun getUploadError() = repository.getUploadError()

    fun getUploadResult() = repository.getUploadResult()

    fun clearUpload() {
        uploadRequest = null
        repository.clearUpload()
    }
}
