/*
 * Wraps one session-termination request for a device ID in a cold flow that emits the single
 * response only when collected.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.network.api.ProfileApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TerminateSessionRepository(private val api: ProfileApi) {
    /**
     * The catch only rethrows, so errors still reach the collector.
     */
    fun terminate(deviceId: String) = DataSource(api, deviceId).result.catch { throw it }

    private class DataSource(private val api: ProfileApi, deviceId: String) {
        val result = flow {
            emit(api.terminateSession(deviceId))
        }
    }
}
