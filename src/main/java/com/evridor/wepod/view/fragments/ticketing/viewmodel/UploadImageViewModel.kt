/*
 * Starts image uploads through UploadImageRepository and keeps the last request so it can be sent
 * again. The uploaded file, status, error code and bytes-sent progress all come from the
 * repository's LiveData. reset forgets the stored request and also resets the repository.
 */
package com.evridor.wepod.view.fragments.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.FileModel
import com.evridor.wepod.view.fragments.ticketing.repository.UploadImageRepository
import com.fennolin.podchat.requestobject.RequestUploadImage

class UploadImageViewModel(application: Application, private val repository: UploadImageRepository) :
    AndroidViewModel(application) {

    private var pendingRequest: RequestUploadImage? = null

    fun reset() {
        pendingRequest = null
        repository.reset()
    }

    fun upload(request: RequestUploadImage?) {
        // A null request is ignored and leaves any earlier pendingRequest in place.
        if (request == null) return
        pendingRequest = request
        repository.upload(request)
    }

    fun retryUpload() {
        // Resends the same stored request through upload. It does nothing if no request was stored
        // or reset has since been called.
        pendingRequest?.let { upload(it) }
    }

    fun getUploadedFile(): MutableLiveData<FileModel> = repository.uploadedFile
    fun getUploadStatus(): MutableLiveData<Int> = repository.uploadStatus
    fun getUploadError(): MutableLiveData<Int> = repository.uploadError
    fun getBytesSent(): MutableLiveData<Long> = repository.bytesSent

}
