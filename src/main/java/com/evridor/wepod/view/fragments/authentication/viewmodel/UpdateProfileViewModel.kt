/*
 * Forwards a profile update to the repository and exposes its result and Int error LiveData
 * unchanged.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.UpdateProfileRepository

class UpdateProfileViewModel(private val repository: UpdateProfileRepository) : ViewModel() {

    /**
     * Every field defaults to null, so callers can pass by name only the fields they want to send.
     */
    fun updateProfile(
        name: String? = null, lastName: String? = null,
        image: String? = null, homeAddress: String? = null, nickname: String? = null
    ) {
        repository.call(name, lastName, image, homeAddress, nickname)
    }

    fun getUpdateResult() = repository.result

    fun getUpdateError(): LiveData<Int?> = repository.status
}
