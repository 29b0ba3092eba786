/*
 * Passes the version request through to the repository and exposes its two LiveData fields to the
 * UI, holding no state of its own.
 */
package com.evridor.wepod.view.fragments.splash.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.splash.repository.ClientVersionRepository

class ClientVersionViewModel(
    private val repository: ClientVersionRepository
) : ViewModel() {

    fun requestClientVersion() {
        repository.requestClientVersion()
    }

    fun getClientVersionLiveData() = repository.clientVersionLiveData

    fun getStatusLiveData() = repository.statusLiveData
}
