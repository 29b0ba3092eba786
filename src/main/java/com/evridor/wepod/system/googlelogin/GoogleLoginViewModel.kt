/*
 * login() only forwards to the repository, and both getters return the repository's own LiveData
 * objects, so observers see every value it posts.
 */
package com.evridor.wepod.system.googlelogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.AuthorizationResponse

class GoogleLoginViewModel(
    private val repository: GoogleLoginRepository
) : ViewModel() {

    fun login() {
        repository.call()
    }

    val authorizationResult: MutableLiveData<AuthorizationResponse>
        get() = repository.authorizationResult

    val status: MutableLiveData<Int>
        get() = repository.status
}
