/*
 * Builds a cold flow that sends a new address to the server and emits the Address the API returns.
 * addAddress passes its fields to a DataSource. On each collection, that DataSource's flow waits
 * two seconds, packs the fields into a JSON object, turns the object into a request body and calls
 * the API once. Errors reach the collector unchanged.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddAddressRepository(
    private val api: AddressApi
) {
    fun addAddress(
        address: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        postalCode: String?,
        unit: String?,
        plaque: String?
    ): Flow<Address> {
        return DataSource(
            api = api,
            address = address,
            cityId = cityId,
            city = city,
            state = state,
            stateId = stateId,
            postalCode = postalCode,
            unit = unit,
            plaque = plaque
        ).result
            .catch {
                throw it
            }
    }

    internal class DataSource(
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
        /**
         * Nothing runs until the flow is collected, and collecting it again repeats the wait and
         * the request.
         */
        val result = flow<Address> {
            delay(2000)

            val paramObject = JSONObject()
            // With org.json, putting a null value removes the key, so any null field is left out
            // of the body rather than sent as null.
            paramObject.put("address", address)
            paramObject.put("city", city)
            paramObject.put("cityId", cityId)
            paramObject.put("state", state)
            paramObject.put("stateId", stateId)
            paramObject.put("postalcode", postalCode)
            paramObject.put("unit", unit)
            paramObject.put("plaque", plaque)

            val body = RequestBodyFactory.create(paramObject)

            emit(api.addAddress(body))
        }
    }
}
