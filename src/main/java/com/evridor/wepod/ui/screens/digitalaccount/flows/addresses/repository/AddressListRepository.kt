/*
 * Fetches the address list by posting an empty JSON body, then emits it with duplicates removed by
 * id.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository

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

    fun call(): Flow<List<Address>?> =
        DataSource(api)
            .result
            .catch { error -> throw error }


    private class DataSource(
        private val api: AddressApi
    ) {
        val result = flow<List<Address>?> {
            val json = JSONObject()
            val body = RequestBodyFactory.create(json)
            val data = api.getAddressList(body)
            // groupBy keeps first-seen order, so ids [1, 2, 1] become the first address 1 followed
            // by address 2; a null list emits null.
            emit(group(data))
        }

        // Keeps the first address for each id
        private fun group(data: ArrayList<Address>?) =
            data?.groupBy { it.id }?.values?.map { it.first() }?.let { ArrayList(it) }
    }
}
