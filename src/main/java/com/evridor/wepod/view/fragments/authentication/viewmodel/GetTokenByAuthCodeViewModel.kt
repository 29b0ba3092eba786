/*
 * Thin ViewModel that passes a token request made from an auth code and key id to its repository,
 * and hands back the repository's response and status for callers to read.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.GetTokenByAuthCodeRepository

class GetTokenByAuthCodeViewModel(
    private val repository: GetTokenByAuthCodeRepository
) : ViewModel() {

    fun fetchToken(authCode: String, keyId: String) {
        repository.requestToken(authCode, keyId)
    }

    fun getTokenResult() = repository.getResponse()
    fun getTokenError() = repository.getStatus()
}
