/*
 * Forwards a video URL to SetVideoUrlRepository and exposes that repository's response and status
 * LiveData directly, so observers see whatever the repository posts for the request.
 */
package com.evridor.wepod.view.fragments.profilewizard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profilewizard.reposiory.SetVideoUrlRepository

class SetVideoUrlViewModel(application: Application, private val repository: SetVideoUrlRepository) :
    AndroidViewModel(application) {
    fun getResponseLiveData() = repository.responseLiveData
    fun getStatusLiveData() = repository.statusLiveData

    fun setVideoUrl(videoUrl: String) {
        repository.setVideoUrl(videoUrl)
    }
}
