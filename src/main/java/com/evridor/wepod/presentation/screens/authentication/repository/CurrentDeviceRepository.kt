/*
 * Wraps ProfileApi.getCurrentDevice in a cold flow that makes the request once per collection and
 * emits the single ActiveSessionDeviceModel it returns.
 */
package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.network.api.ProfileApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CurrentDeviceRepository(private val api: ProfileApi) {

    /**
     * Each call builds a new data source. Nothing is requested until the flow is collected, and
     * the catch rethrows any error unchanged.
     */
    fun getCurrentDevice(): Flow<ActiveSessionDeviceModel> =
        DataSource(api).result.catch { throw it }

    // Data Source.
    private class DataSource(private val api: ProfileApi) {

        /**
         * Fetches the [ActiveSessionDeviceModel] from the [ProfileApi].
         *
         * @return The [ActiveSessionDeviceModel] object.
         */
        val result: Flow<ActiveSessionDeviceModel> = flow { emit(api.getCurrentDevice()) }
    }
}
