/*
 * Fetches the device of the current session from the profile API as a cold flow that emits the
 * response once.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.network.api.ProfileApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CurrentDeviceRepository(private val api: ProfileApi) {

    // Errors are passed on to the collector unchanged
    fun getCurrentDevice(): Flow<ActiveSessionDeviceModel> =
        DataSource(api).result.catch {
            throw it
        }

    private class DataSource(
        private val api: ProfileApi
    ) {
        /**
         * The call runs only when the flow is collected, and each collection repeats it.
         */
        val result: Flow<ActiveSessionDeviceModel> = flow {
            emit(api.getCurrentDevice())
        }
    }
}
