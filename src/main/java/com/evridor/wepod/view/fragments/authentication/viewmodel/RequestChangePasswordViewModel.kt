/*
 * Passes the UI's change-password request straight to the repository, delegates resetRequest() to
 * the repository's reset, and exposes the result and Int error LiveData without transformation.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.RequestChangePasswordRepository

class RequestChangePasswordViewModel(private val repository: RequestChangePasswordRepository) : ViewModel() {

    fun requestChangePassword(username: String? = null, resetUsernameAndPassword: Boolean? = false) =
        repository.call(username, resetUsernameAndPassword)

    fun resetRequest() = repository.reset()

    fun getRequestResult() = repository.result

    fun getRequestError(): LiveData<Int?> = repository.status
}
