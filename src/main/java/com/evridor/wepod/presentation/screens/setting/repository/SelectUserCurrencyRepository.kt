/*
 * Sends the chosen currency code to the API in a JSON body and returns the response as a flow that
 * emits once.
 */
package com.evridor.wepod.presentation.screens.setting.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SelectUserCurrencyRepository(
    private val api: OAuthApi
) {
    /**
     * The catch rethrows, so errors reach the collector unchanged.
     */
    fun updateCurrency(currency:Int) = DataSource(api,currency).result.catch {
        throw it
    }

    private class DataSource (
        private val api: OAuthApi,
        currency:Int
        ) {
        /**
         * The flow is cold, so the request is sent only when it is collected, and again on each
         * new collection.
         */
        val result = flow {
            val body = JSONObject()
            body.put("currency", currency)
            emit(api.setUserOptionsCurrency(
                currencyTypeObj = RequestBodyFactory.createBody(body)
            ))
        }
    }
}
