package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TwoFactorDisableRepository(private val api: OAuthApi) {
    /**
     * Call server to disable two-factor and emit its response.
     * Errors are rethrown to the collector.
     */
    fun disableTwoFactor() =
        DataSource(api).result.catch { throw it }

    private class DataSource(private val api: OAuthApi) {
        /**
         * Cold flow: the one-second wait and the request run again for every collector, and
         * cancelling during the wait sends nothing.
         */
        val result = flow {
            // wait one second before calling the API
            delay(1000)

            // the request is sent with an empty JSON body
            val jsonObject = JSONObject()
            val requestBody = RequestBodyFactory.fromJson(jsonObject)

            // call API and emit result
            emit(api.twoFactorDisable(requestBody))
        }
    }
}
