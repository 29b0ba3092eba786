/*
 * Exposes the repository's profile and request status and decides when a profile fetch is worth
 * starting.
 */
package com.evridor.wepod.view.fragments.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profile.repository.ProfileRepository

class ProfileViewModel(application: Application,
                       private val repository: ProfileRepository
) : AndroidViewModel(application) {

    /**
     * With force false, a fetch starts only while no profile value is loaded; force true always
     * refetches.
     */
    fun refreshProfile(force: Boolean) {
        if (force) {
            repository.fetchProfile()
        } else {
            if (profile.value == null) {
                repository.fetchProfile()
            }
        }
    }

    val profileStatus get() = repository.status
    val profile get() = repository.result
}
