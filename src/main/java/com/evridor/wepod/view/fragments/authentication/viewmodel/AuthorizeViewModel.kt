/*
 * Forwards an authorization request for a type and mobile number to AuthorizeRepository and
 * exposes the repository's result and status LiveData, and reset is passed straight on to the
 * repository.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.AuthorizeRepository

class AuthorizeViewModel(private val repository: AuthorizeRepository) : ViewModel() {
    fun authorize(type: Int, mobileNumber: String) {
        repository.authorize(type, mobileNumber)
    }

    fun getAuthorizeResult() = repository.getResponseLiveData()

    fun getAuthorizeStatus() = repository.getStatusLiveData()

    fun reset() {
        repository.reset()
    }
}
