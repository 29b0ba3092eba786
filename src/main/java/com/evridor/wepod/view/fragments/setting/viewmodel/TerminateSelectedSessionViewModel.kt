/*
 * Sends a single-device termination request to the injected repository, remembers the requested
 * id, and exposes the repository's result and status properties.
 */
package com.evridor.wepod.view.fragments.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.setting.repository.TerminateSelectedSessionRepository

class TerminateSelectedSessionViewModel(
    application: Application,
    private val repository: TerminateSelectedSessionRepository
) : AndroidViewModel(application) {

    /**
     * Empty until the first terminateSession call; after that it holds the most recently requested
     * id.
     */
    var selectedDeviceId = ""

    fun terminateSession(deviceId: String) {
        selectedDeviceId = deviceId
        repository.call(deviceId)
    }

    fun getTerminateSessionResult() = repository.result

    fun getTerminateSessionStatus() = repository.status
}
