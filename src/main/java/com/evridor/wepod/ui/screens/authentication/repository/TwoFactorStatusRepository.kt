/*
 * Exposes the user's two-factor status as a cold flow that waits one second after collection
 * starts, then emits the single response from the API.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.model.TwoFactorResponse
import com.evridor.wepod.network.api.OAuthApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TwoFactorStatusRepository(private val api: OAuthApi) {

    fun getStatus() = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(private val api: OAuthApi) {
        val result = flow<TwoFactorResponse> {
            // The delay suspends without blocking, and cancelling the collector during it skips
            // the request.
            delay(1000)
            emit(api.twoFactorUserStatus())
        }
    }

}
