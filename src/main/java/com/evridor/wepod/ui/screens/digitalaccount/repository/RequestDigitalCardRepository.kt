/*
 * Asks the API for a digital card with an empty JSON body, exposed as a cold flow that emits one
 * response per collection.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestDigitalCardRepository(private val api: DigitalCardApi) {

    fun requestDigitalCard() = DataSource(api).result
        .catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {

        /**
         * The request runs only when the flow is collected; failures pass through catch to the
         * collector.
         */
        val result = flow {
            val requestJSONObject = JSONObject()
            val requestBody = RequestBodyFactory.createBody(requestJSONObject)
            val requestResult = api.requestDigitalCard(requestBody)
            emit(requestResult)
        }

    }
}
