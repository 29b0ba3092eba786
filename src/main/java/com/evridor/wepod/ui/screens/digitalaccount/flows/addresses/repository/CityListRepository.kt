/*
 * Emits the city list for an id as a single-value cold flow; the request runs only on collection,
 * and errors are rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository

import com.evridor.wepod.network.api.AddressApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CityListRepository(
    private val api: AddressApi
) {


    fun call(id: Int) = DataSource(api, id)
        .result
        .catch { error -> throw error }


    private class DataSource(
        private val api: AddressApi,
        id: Int
    ) {
        val result = flow {
            val data = api.getCityList(id)
            emit(data)
        }
    }
}
