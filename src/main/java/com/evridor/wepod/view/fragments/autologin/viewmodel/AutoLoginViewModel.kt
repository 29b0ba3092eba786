/*
 * Connects the auto-login screen to AutoLoginRepository. requestAutoLogin passes the service id
 * through to start a request. The getters return the repository's holders, so status and response
 * updates from every request reach the same observers.
 */
package com.evridor.wepod.view.fragments.autologin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.AutoLoginResponseModel
import com.evridor.wepod.view.fragments.autologin.repository.AutoLoginRepository

class AutoLoginViewModel(
    application: Application,
    private val repository: AutoLoginRepository
) :
    AndroidViewModel(application) {

    fun requestAutoLogin(serviceId: Long) {
        repository.call(serviceId)
    }

    /**
     * Observers should pair this with the status holder, since a failed call posts nothing here.
     */
    fun getAutoLoginLiveData(): MutableLiveData<AutoLoginResponseModel?> {
        return repository.getAutoLoginLiveData()
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.getStatusLiveData()
    }
}
