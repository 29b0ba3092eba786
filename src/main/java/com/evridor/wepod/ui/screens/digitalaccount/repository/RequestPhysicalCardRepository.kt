/*
 * Orders a physical card: a cold flow packs the address id and provider code into a JSON body,
 * calls the API and emits its one response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestPhysicalCardRepository(private val api: DigitalCardApi) {

    fun requestPhysicalCard(addressId: Long, providerCode: String) = DataSource(api, addressId, providerCode).result
        .catch { throw it }

    private class DataSource(private val api: DigitalCardApi, addressId: Long, providerCode: String) {

        val result = flow {
            val requestJSONObject = JSONObject()
            // addressId is stored as a JSON number and providerCode as a string; each collection
            // resends the request, and errors reach the collector.
            requestJSONObject.put("addressId", addressId)
            requestJSONObject.put("providerCode", providerCode)
            val requestBody = RequestBodyFactory.createBody(requestJSONObject)
            val requestResult = api.requestPhysicalCard(requestBody)
            emit(requestResult)
        }

    }
}
