package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.network.api.ProfileApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Nothing is sent until the flow is collected, and each collection sends a new request.
 */
class TerminateSessionRepository(private val api: ProfileApi) {

    /**
     * Terminate the session of the device with [deviceId].
     */
    fun terminateSession(deviceId: String) = DataSource(api, deviceId).result
        .catch { throw it }

    private class DataSource(private val api: ProfileApi, deviceId: String) {
        /**
         * Emits the raw server response of the terminate-session call.
         */
        val result = flow {
            emit(api.terminateSession(deviceId))
        }
    }
}
