/*
 * Requests a physical card for a chosen address and provider. requestPhysicalCard creates a
 * DataSource whose cold flow puts both values into a JSON body, calls DigitalCardApi and emits the
 * response once per collection.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestPhysicalCardRepository(
    private val api: DigitalCardApi
) {

    /**
     * Errors from the request pass through the catch and reach the collector unchanged.
     */
    fun requestPhysicalCard(addressId: Long, providerCode: String) =
        DataSource(api, addressId, providerCode).result.catch { e -> throw e }

    class DataSource(private val api: DigitalCardApi, addressId: Long, providerCode: String) {
        /**
         * [result] is a flow that emits the response of the requestPhysicalCard API call.
         */
        val result = flow {
            val json = JSONObject()
            // The addressId is stored as a JSON number, and providerCode is stored as a string.
            json.put("addressId", addressId)
            json.put("providerCode", providerCode)
            emit(
                api.requestPhysicalCard(
                    requestObject = RequestBodyFactory.create(json)
                )
            )
        }
    }
}
