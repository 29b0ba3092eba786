/*
 * Fetches one page of active devices from the OAuth API as a cold flow. The public method builds a
 * private DataSource holding the page arguments. Its flow makes a single network call when
 * collected and emits the response once.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.model.response.ActiveDevicesResponse
import com.evridor.wepod.network.api.OAuthApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ActiveDevicesRepository(private val api: OAuthApi) {

    // Errors are passed on to the collector unchanged
    fun getDevices(page: Int, pageSize: Int): Flow<ActiveDevicesResponse> =
        DataSource(api, page, pageSize).result.catch {
            throw it
        }

    private class DataSource(
        private val api: OAuthApi,
        private val page: Int,
        private val pageSize: Int
    ) {
        /**
         * Nothing is requested until the flow is collected, and each new collection calls the API
         * again.
         */
        val result: Flow<ActiveDevicesResponse> = flow {
            emit(api.getDevices(page, pageSize))
        }
    }
}
