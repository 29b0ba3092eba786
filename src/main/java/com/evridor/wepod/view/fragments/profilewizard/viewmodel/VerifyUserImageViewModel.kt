/*
 * Forwards the national code, video URL and serial number to VerifyUserImageRepository and exposes
 * its status and response LiveData, where the outcome of each verification request is posted.
 */
package com.evridor.wepod.view.fragments.profilewizard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profilewizard.reposiory.VerifyUserImageRepository

class VerifyUserImageViewModel(
    application: Application,
    private val repository: VerifyUserImageRepository
) : AndroidViewModel(application) {
    fun getResponseLiveData() = repository.getResponseLiveData()
    fun getStatusLiveData() = repository.getStatusLiveData()

    fun verifyUser(nationalCode: String, videoUrl: String, serialNumber: String) {
        repository.verifyUser(nationalCode, videoUrl, serialNumber)
    }
}
