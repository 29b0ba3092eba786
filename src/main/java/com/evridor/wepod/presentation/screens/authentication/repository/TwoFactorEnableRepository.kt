/*
 * Builds a cold flow that, when collected, waits one second and emits the server's reply to a
 * two-factor enable request carrying an empty JSON body.
 */
package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TwoFactorEnableRepository(private val api: OAuthApi) {

    fun enableTwoFactor() = DataSource(api).result
        .catch { throw it }

    private class DataSource(private val api: OAuthApi) {
        val result = flow {
            // Repeated, with the request, on every collection.
            delay(1000)
            val jsonObject = JSONObject()
            emit(
                api.twoFactorEnable(RequestBodyFactory.fromJson(jsonObject))
            )
        }

    }
}
