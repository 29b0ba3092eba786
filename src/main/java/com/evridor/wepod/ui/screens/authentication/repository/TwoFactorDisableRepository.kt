/*
 * Builds a cold flow that, on each collection, waits one second, sends an empty JSON body to the
 * two-factor disable call and emits its one response.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TwoFactorDisableRepository(private val api: OAuthApi) {

    fun disable() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: OAuthApi) {
        val result = flow {
            delay(1000)
            // The body is an empty JSON object, so the request carries no fields.
            val data = RequestBodyFactory.toRequestBody(JSONObject())
            emit(api.twoFactorDisable(data))
        }
    }

}
