/*
 * Forwards a URL, a transaction id and a key id to the repository to fetch a public key. It
 * exposes the repository's getResult and getStatus values for the caller to observe.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.ShaparakPublicKeyRepository

class ShaparakPublicKeyViewModel(
    application: Application,
    private val repository: ShaparakPublicKeyRepository
) : AndroidViewModel(application) {

    fun fetchPublicKey(url: String, transactionId: String, keyId: String) {
        repository.fetchPublicKey(url, transactionId, keyId)
    }

    fun getPublicKeyResult() = repository.getResult()

    fun getPublicKeyError() = repository.getStatus()
}
