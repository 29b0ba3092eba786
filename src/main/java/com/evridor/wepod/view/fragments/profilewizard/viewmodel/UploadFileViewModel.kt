/*
 * Starts uploads through UploadFileRepository and exposes its upload, progress, error and result
 * LiveData. It remembers the last request so retry can send it again, and when cleared it drops
 * that request and resets the repository.
 */
package com.evridor.wepod.view.fragments.profilewizard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profilewizard.reposiory.UploadFileRepository
import com.fennolin.podchat.requestobject.RequestUploadFile

class UploadFileViewModel(application: Application, private val repository: UploadFileRepository) :
    AndroidViewModel(application) {

    private var requestUploadFile: RequestUploadFile? = null

    fun getUploadLiveData() = repository.getUploadLiveData()
    fun getProgressLiveData() = repository.getProgressLiveData()
    fun getErrorLiveData() = repository.getErrorLiveData()
    fun getResultLiveData() = repository.getResultLiveData()
    fun setHashCode(hashCode: String?) {
        repository.setHashCode(hashCode)
    }

    /**
     * A null request is ignored and does not overwrite the saved one, so retry still repeats the
     * last real upload.
     */
    fun uploadFile(requestUploadFile: RequestUploadFile?) {
        if (requestUploadFile != null) {
            this.requestUploadFile = requestUploadFile

            repository.uploadFile(requestUploadFile)
        }
    }

    fun retry() {
        requestUploadFile?.let { uploadFile(it) }
    }

    override fun onCleared() {
        requestUploadFile = null
        repository.reset()
    }
}
