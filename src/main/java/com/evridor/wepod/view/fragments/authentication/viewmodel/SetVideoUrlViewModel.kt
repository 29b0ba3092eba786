/*
 * Sends a username and video URL pair to the repository and exposes its result and its error
 * LiveData, where failures arrive as Throwable values rather than Int codes.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.SetVideoUrlRepository

class SetVideoUrlViewModel(private val repository: SetVideoUrlRepository) : ViewModel() {

    fun submitVideoUrl(username: String?, videoUrl: String?) {
        repository.call(username, videoUrl)
    }

    fun getVideoUrlResult() = repository.getResult()

    fun getVideoUrlError(): LiveData<Throwable> = repository.getStatus()
}
