/*
 * Sends a new address to AddressApi as a JSON request body and returns the call as a cold Flow.
 * addAddress builds a private DataSource, and its flow waits two seconds, packs the fields into a
 * JSONObject and emits the API's response once. Nothing runs until the flow is collected, and each
 * collection repeats the delay and the request.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository

import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestBodyFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class AddAddressRepository(private val api: AddressApi) {

    /**
     * The catch rethrows every upstream error unchanged, so failures still reach whoever collects
     * the flow.
     */
    fun addAddress(
        address: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        postalCode: String?,
        unit: String?,
        plaque: String?
    ) =
        DataSource(api, address, cityId, city, state, stateId, postalCode, unit, plaque).result.catch { throw it }

    private class DataSource(
        private val api: AddressApi,
        address: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        postalCode: String?,
        unit: String?,
        plaque: String?
    ) {

        val result = flow {

            // Every collection waits 2000 ms before it builds the request.
            delay(2000)

            // org.json's put removes the key when the value is null, so null arguments are left
            // out of the body rather than sent as JSON null.
            val input = JSONObject().apply {
                put("address", address)
                put("city", city)
                put("cityId", cityId)
                put("state", state)
                put("stateId", stateId)
                put("postalcode", postalCode)
                put("unit", unit)
                put("plaque", plaque)
            }

            // Exactly one response is emitted for each collection, and nothing here retries on
            // failure.
            emit(api.addAddress(RequestBodyFactory.fromJson(input)))

        }

    }
}
