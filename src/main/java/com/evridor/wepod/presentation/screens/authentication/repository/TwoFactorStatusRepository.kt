/*
 * Exposes the user's two-factor status as a cold flow: collecting it waits one second, calls the
 * status endpoint once and emits the single TwoFactorResponse.
 */
package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.model.TwoFactorResponse
import com.evridor.wepod.network.api.OAuthApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TwoFactorStatusRepository(
    private val api: OAuthApi
) {

    /**
     * Each call builds a new DataSource, so every collection starts its own delay and request.
     */
    fun fetchTwoFactorStatus() = DataSource(api).result
        .catch { exception ->

            throw exception
        }

    private class DataSource(
        private val api: OAuthApi
    ) {
        val result: Flow<TwoFactorResponse> = flow {
            // Wait one second before fetching
            delay(1000)

            // Fetch the two-factor status from the API
            val response = api
                .twoFactorUserStatus()

            // Emit the response
            emit(response)
        }
    }
}
