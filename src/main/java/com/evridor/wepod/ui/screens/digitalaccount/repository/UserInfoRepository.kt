/*
 * Delivers the user's initial landing info as a cold Flow: each collection waits 500 ms, calls
 * LandingApi.getUserInitInfo and emits the response with zero address ids cleared. getUserInfo
 * builds a fresh DataSource on every call, and the catch rethrows so collectors still see errors.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.network.api.LandingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserInfoRepository(private val api: LandingApi) {

    fun getUserInfo(): Flow<LandingUserInitialInfoResponse?> = DataSource(api).getFlow().catch { throw it }

    companion object {

        // Treats a missing or zero state/city id as no selection.
        private fun clearZeroLocationIds(response: LandingUserInitialInfoResponse?): LandingUserInitialInfoResponse? {
            var newResponse = response
            // A null response stays null, while a response with stateId 0 becomes a copy with
            // stateId null and its other address fields unchanged.
            newResponse = if (newResponse?.address?.stateId == null || newResponse.address?.stateId == 0L)
                newResponse?.copy(address = newResponse.address?.copy(stateId = null)) else newResponse
            newResponse = if (newResponse?.address?.cityId == null || newResponse.address?.cityId == 0L)
                newResponse?.copy(address = newResponse.address?.copy(cityId = null)) else newResponse
            return newResponse
        }
    }

    private class DataSource(private val api: LandingApi) {

        /**
         * Nothing runs until the flow is collected, and every collection repeats the delay and the
         * request.
         */
        private val flow = flow {
            delay(500)
            val response = api.getUserInitInfo()
            emit(clearZeroLocationIds(response))
        }

        fun getFlow() = flow
    }
}
