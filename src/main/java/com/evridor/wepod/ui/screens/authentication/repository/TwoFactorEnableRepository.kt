/*
 * Builds a cold flow that, on each collection, waits one second, sends an empty JSON body to the
 * two-factor enable call and emits its one response.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TwoFactorEnableRepository(private val api: OAuthApi) {

    /**
     * Each call makes a new DataSource, so every collection repeats the delay and request, and the
     * catch only rethrows failures.
     */
    fun enable() = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(private val api: OAuthApi) {
        val result = flow {
            delay(1000)
            val data = RequestBodyFactory.toRequestBody(JSONObject())
            emit(api.twoFactorEnable(data))
        }
    }

}
