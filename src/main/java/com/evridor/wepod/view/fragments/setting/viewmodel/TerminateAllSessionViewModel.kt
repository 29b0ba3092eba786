/*
 * Delegates a terminate-all request to the injected repository, with a flag saying whether the
 * current device is included, and exposes the repository's result and status properties unchanged.
 */
package com.evridor.wepod.view.fragments.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.setting.repository.TerminateAllSessionRepository

class TerminateAllSessionViewModel(
    application: Application,
    private val repository: TerminateAllSessionRepository
) : AndroidViewModel(application) {

    fun terminateAllSessions(terminateCurrentDevice: Boolean) {
        repository.call(terminateCurrentDevice)
    }

    fun getTerminateAllResult() = repository.result

    fun getTerminateAllStatus() = repository.status
}
