/*
 * Passes a current-session refresh to the injected repository and exposes its currentDevice and
 * status properties unchanged. Refreshing returns nothing, so callers read results through those
 * getters.
 */
package com.evridor.wepod.view.fragments.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.setting.repository.GetCurrentSessionsRepository

class GetCurrentSessionsViewModel(
    application: Application,
    private val repository: GetCurrentSessionsRepository
) : AndroidViewModel(application) {
    fun refreshCurrentSession() {
        repository.call()
    }

    fun getCurrentSession() = repository.currentDevice

    fun getCurrentSessionStatus() = repository.status
}
