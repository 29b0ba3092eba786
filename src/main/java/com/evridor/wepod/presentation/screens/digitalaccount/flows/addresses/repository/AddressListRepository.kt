/*
 * Fetches the saved addresses as a cold flow: each collection posts an empty JSON body and emits
 * the returned list with duplicate ids removed.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddressListRepository(
    private val api: AddressApi
) {
    fun getAddressList(): Flow<ArrayList<Address>?> {
        return DataSource(
            api = api
        ).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: AddressApi
    ) {
        val result = flow<ArrayList<Address>?> {
            val paramObject = JSONObject()

            val body = RequestBodyFactory.create(paramObject)

            emit(deduplicateById(api.getAddressList(body)))
        }

        /**
         * groupBy keeps first-seen order and the first entry of each id, so ids 1, 2, 1 give the
         * first 1 and then 2. A null list stays null and an empty list stays empty.
         */
        private fun deduplicateById(addresses: ArrayList<Address>?): ArrayList<Address>? {
            return addresses
                ?.groupBy { it.id }
                ?.values
                ?.map { it.first() }
                ?.let { ArrayList(it) }
        }
    }
}
