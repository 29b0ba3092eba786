/*
 * Fetches the user's initial landing info as a cold flow, waiting 500 ms before the call, and
 * turns any missing or 0 state or city id into null before emitting. Each getUserInfo call builds
 * a new DataSource, so every collection makes its own request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.network.api.LandingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserInfoRepository(private val api: LandingApi) {

    private class DataSource(private val api: LandingApi) {
        val result: Flow<LandingUserInitialInfoResponse?> = flow {
            delay(500)
            // The raw reply goes through normalize, so collectors never see a 0 state or city id.
            emit(normalize(api.getUserInitInfo()))
        }
    }

    fun getUserInfo(): Flow<LandingUserInitialInfoResponse?> {
        return DataSource(api).result.catch {
            throw it
        }
    }

    companion object {
        /**
         * Normalizes user info so that a missing or sentinel id=0 for state/city becomes null.
         */
        private fun normalize(response: LandingUserInitialInfoResponse?): LandingUserInitialInfoResponse? {
            val step1 = if (response?.address?.stateId == null || response.address?.stateId == 0L)
                response?.copy(address = response.address?.copy(stateId = null))
            else response
            // Tests step1 rather than response, so a reply whose state and city ids are both 0
            // ends with both null.
            return if (step1?.address?.cityId == null || step1.address?.cityId == 0L)
                step1?.copy(address = step1.address?.copy(cityId = null))
            else step1
        }
    }
}
