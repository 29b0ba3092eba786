/*
 * Deletes an address through the API. deleteAddress returns a cold flow that, each time it is
 * collected, builds a JSON body holding the id and emits the API's response once.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class DeleteAddressRepository(
    private val api: AddressApi
) {

    @Suppress("TooGenericExceptionCaught")
    fun deleteAddress(addressId: Long) =
        DataSource(api, addressId).flow.catch { throw it }

    private class DataSource(
        private val api: AddressApi,
        private val addressId: Long
    ) {

        /**
         * Nothing is sent until the flow is collected, and collecting it twice sends two delete
         * requests.
         */
        val flow = flow {
            val jsonObject = JSONObject()

            jsonObject.put("addressId", addressId)

            val body = RequestBodyFactory.create(jsonObject)

            emit(api.deleteAddress(body))
        }
    }
}
