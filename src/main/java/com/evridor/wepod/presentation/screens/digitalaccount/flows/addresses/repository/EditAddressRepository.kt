/*
 * Sends an edited address to the API. updateAddress hands its fields to a private DataSource whose
 * cold flow, when collected, packs them into a JSON body, posts it and emits the returned Address
 * once.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class EditAddressRepository(
    private val api: AddressApi
) {

    @Suppress("TooGenericExceptionCaught")
    fun updateAddress(
        id: Long?,
        address: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        postalCode: String?,
        unit: String?,
        plaque: String?
    ) = DataSource(
        api,
        id,
        address,
        cityId,
        city,
        state,
        stateId,
        postalCode,
        unit,
        plaque
    ).flow.catch { throw it }

    /**
     * Only holds the fields. Each updateAddress call makes a new instance and so a new flow.
     */
    private class DataSource(
        private val api: AddressApi,
        private val id: Long?,
        private val address: String?,
        private val cityId: Long?,
        private val city: String?,
        private val state: String?,
        private val stateId: Long?,
        private val postalCode: String?,
        private val unit: String?,
        private val plaque: String?
    ) {

        val flow = flow<Address> {
            // Waits 2000 ms in the collecting coroutine before building the body, so each
            // collection takes at least that long and can be cancelled during the wait.
            delay(2000)
            val jsonObject = JSONObject()

            // With org.json, putting a null value removes the key, so any null argument is left
            // out of the body rather than sent as null.
            jsonObject.put("id", id)
            jsonObject.put("address", address)
            jsonObject.put("city", city)
            jsonObject.put("cityId", cityId)
            jsonObject.put("state", state)
            jsonObject.put("stateId", stateId)
            jsonObject.put("postalcode", postalCode)
            jsonObject.put("unit", unit)
            jsonObject.put("plaque", plaque)

            val body = RequestBodyFactory.create(jsonObject)

            emit(api.updateAddress(body))
        }
    }
}
