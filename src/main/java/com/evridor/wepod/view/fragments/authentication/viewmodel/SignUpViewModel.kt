/*
 * Forwards sign-up actions and results between the UI and SignUpRepository. submitMobileNumber
 * starts the request and reset clears the repository. The two getters return the repository's own
 * holders, so observers see every result the repository stores.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.authentication.repository.SignUpRepository

/**
 * @purpose: handle necessary data for signup
 */
class SignUpViewModel(application: Application, private val repository: SignUpRepository) :
    AndroidViewModel(application) {
    fun submitMobileNumber(mobileNumber: String) {
        repository.call(mobileNumber)
    }

    fun reset() {
        repository.clear()
    }

    /**
     * The same holder is returned on each call, so observers can subscribe once and keep receiving
     * later responses.
     */
    fun getSignUpLiveData(): MutableLiveData<SignUpResponse?> {
        return repository.getSignUpResponse()
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.getRequestStatus()
    }
}
