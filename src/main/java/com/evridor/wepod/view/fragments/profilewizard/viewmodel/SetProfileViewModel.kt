/*
 * Passes profile fields from the wizard screens to SetProfileRepository and exposes its LiveData
 * for the result and request status.
 */
package com.evridor.wepod.view.fragments.profilewizard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profilewizard.reposiory.SetProfileRepository

class SetProfileViewModel(
    application: Application,
    private val repository: SetProfileRepository
) : AndroidViewModel(application) {
    fun getResponseLiveData() = repository.getResponseLiveData()
    fun getStatusLiveData() = repository.getStatusLiveData()

    /**
     * Every field defaults to null, so callers name only what they set. All nine are handed on by
     * position, so their order must match the repository's parameters.
     */
    fun setProfile(
        userName: String? = null,
        name: String? = null,
        sureName: String? = null,
        nationalCode: String? = null,
        cellphone: String? = null,
        image: String? = null,
        website: String? = null,
        bio: String? = null,
        birthdate: String? = null
    ) {
        repository.setProfile(
            userName,
            name,
            sureName,
            nationalCode,
            cellphone,
            image,
            website,
            bio,
            birthdate
        )
    }
}
