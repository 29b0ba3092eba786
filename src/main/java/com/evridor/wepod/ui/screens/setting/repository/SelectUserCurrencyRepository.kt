/*
 * Wraps one currency-update request in a cold flow: the currency code is put into a JSON body, the
 * API is called, and its response is emitted once each time the flow is collected.
 */
package com.evridor.wepod.ui.screens.setting.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SelectUserCurrencyRepository(private val api: OAuthApi) {

    fun setUserCurrency(currency: Int) =
        DataSource(api, currency)
            .result
            .catch {
                // Rethrowing passes failures on to the caller's own catch, as the view model does.
                throw it
            }

    private class DataSource(private val api: OAuthApi, currency: Int) {
        val result = flow {
            val json = JSONObject()
            json.put("currency", currency)
            val body = RequestBodyFactory.fromJson(json)

            emit(
                api.setUserOptionsCurrency(body)
            )
        }
    }

}
