/*
 * Fetches the user's initial landing info. Each call builds a fresh cold flow that waits 500 ms,
 * calls the API once and emits that single response, and any error still reaches the collector.
 */
package com.evridor.wepod.ui.screens.card.repository

import com.evridor.wepod.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.network.api.LandingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserInfoRepository(
    private val api: LandingApi
) {

    private class DataSource(private val api: LandingApi) {
        val result = flow {
            delay(500)
            val userInformation = api.getUserInitInfo()
            emit(userInformation)
        }
    }

    fun call(): Flow<LandingUserInitialInfoResponse> =
        DataSource(api).result.catch { throw it }
}
