/*
 * Lets the UI start the repository's SSO revoke call and read back its status, which is the only
 * result exposed.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.RevokeOnSsoRepository

class RevokeOnSsoViewModel(private val repository: RevokeOnSsoRepository) : ViewModel() {

    fun revokeSso() {
        repository.call()
    }

    fun getRevokeResult() = repository.status
}
