/*
 * Forwards photo uploads to the repository and exposes the repository's result as the upload
 * state, keeping no state of its own.
 */
package com.evridor.wepod.view.fragments.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profile.repository.AddUserPhotoRepository

class AddUserPhotoViewModel(
    application: Application,
    private val repository: AddUserPhotoRepository
) : AndroidViewModel(application) {

    fun uploadUserPhoto(photo: String, barcode: String, secureToken: String) {
        repository.updatePhoto(photo, barcode, secureToken)
    }

    /**
     * A getter, so each read returns whatever the repository currently holds.
     */
    val uploadState get() = repository.result
}
