/*
 * Forwards a national code, an optional identifier and a serial number to the repository for image
 * verification, and exposes its result and Throwable error LiveData for the UI to observe.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.VerifyUserImageRepository

class VerifyUserImageViewModel(private val repository: VerifyUserImageRepository) : ViewModel() {

    fun verifyUserImage(nationalCode: String, uniqueIdentifier: String?, serialNumber: String) =
        repository.verifyUserImage(nationalCode, uniqueIdentifier, serialNumber)

    fun getVerifyResult() = repository.getResult()

    fun getVerifyError(): LiveData<Throwable> = repository.getStatus()
}
