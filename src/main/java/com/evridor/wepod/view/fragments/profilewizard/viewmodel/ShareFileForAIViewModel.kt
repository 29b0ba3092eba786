/*
 * Forwards a file's hash code and expiration date to ShareFileForAIRepository and exposes its
 * response and status LiveData, so the screen watches the repository's results through this view
 * model.
 */
package com.evridor.wepod.view.fragments.profilewizard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profilewizard.reposiory.ShareFileForAIRepository

class ShareFileForAIViewModel(application: Application, private val repository: ShareFileForAIRepository) :
    AndroidViewModel(application) {
    fun getResponseLiveData() = repository.getResponseLiveData()
    fun getStatusLiveData() = repository.getStatusLiveData()

    fun shareFileForAI(hashCode: String, expirationDate: String) {
        repository.shareFileForAI(hashCode, expirationDate)
    }
}
