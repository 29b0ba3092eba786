/*
 * Requests a digital card with an empty JSON body. A private DataSource holds a cold flow that
 * sends the request and emits the response once per collection.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestDigitalCardRepository(
    private val api: DigitalCardApi
) {
    /**
     * Returns a new flow on every call. The catch passes errors on to the collector.
     */
    fun requestDigitalCard() = DataSource(api).result.catch { e -> throw e }

    private class DataSource(private val api: DigitalCardApi) {
        /**
         * [result] is a flow that emits the response of the requestDigitalCard API call.
         */
        val result = flow {
            // No fields are added, so the call sends an empty JSON object.
            val json = JSONObject()
            emit(
                api.requestDigitalCard(
                    requestObject = RequestBodyFactory.create(json)
                )
            )
        }
    }
}
