/*
 * Starts, repeats and clears image uploads through a repository, remembering the last non-null
 * request so it can be sent again. Progress, result, error and state come straight from the
 * repository.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.support.ticketing.repository.UploadImageRepository
import com.fennolin.podchat.requestobject.RequestUploadImage

class UploadImageViewModel(
    application: Application,
    private val repository: UploadImageRepository
) : AndroidViewModel(application) {

    private var request: RequestUploadImage? = null
    val uploadProgress get() = repository.uploadProgress
    val uploadResult get() = repository.uploadResult
    val uploadError get() = repository.uploadError
    val uploadState get() = repository.uploadState

    fun startUpload(image: RequestUploadImage?) {
        // A null image is ignored and leaves any earlier request in place.
        image?.let {
            request = it
            repository.startUpload(it)
        }
    }

    fun uploadPendingImage() {
        // Does nothing before the first upload or after clearUpload.
        request?.let { startUpload(it) }
    }

    fun clearUpload() {
        request = null
        repository.clearUpload()
    }
}
