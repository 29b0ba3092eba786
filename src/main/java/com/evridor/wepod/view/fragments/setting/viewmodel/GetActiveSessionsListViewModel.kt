/*
 * Forwards refresh calls and the session-list and status reads straight to the injected
 * repository. Refresh returns nothing, so callers read results through the getters.
 */
package com.evridor.wepod.view.fragments.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.setting.repository.GetActiveSessionsListRepository

class GetActiveSessionsListViewModel(
    application: Application,
    private val repository: GetActiveSessionsListRepository
) : AndroidViewModel(application) {
    fun refresh() {
        repository.list()
    }

    fun getActiveSessions() = repository.getSessions()

    fun getSessionsStatus() = repository.getStatus()
}
