/*
 * Exposes one page of devices from OAuthApi.getDevices as a cold flow. Each call builds a private
 * data source whose flow makes the request once per collection and emits its response.
 */
package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.model.response.ActiveDevicesResponse
import com.evridor.wepod.network.api.OAuthApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ActiveDevicesRepository(private val api: OAuthApi) {

    /**
     * page and size pass unchanged to getDevices. The catch rethrows, so request failures reach
     * the collector as they are.
     */
    fun observeDevices(page:Int,size:Int): Flow<ActiveDevicesResponse> =
        DataSource(api,page,size).result.catch { throw it }

    // Data Source.
    private class DataSource(private val api: OAuthApi,page:Int,size:Int) {

        /**
         * Fetches the [ActiveDevicesResponse] from the [OAuthApi].
         *
         * @return The [ActiveDevicesResponse] object.
         */
        val result: Flow<ActiveDevicesResponse> = flow { emit(api.getDevices(page,size)) }
    }
}
