/*
 * Wraps the API's city-list call in a cold flow. Each collection of observeCities calls
 * getCityList once with the given id and emits that single result.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.wepod.network.api.AddressApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CityListRepository(private val api: AddressApi) {

    @Suppress("TooGenericExceptionCaught")
    fun observeCities(id: Int) = DataSource(api, id).flow.catch { throw it }

    private class DataSource(
        private val api: AddressApi,
        private val cityId: Int,
    ) {
        val flow = flow { emit(api.getCityList(cityId)) }
    }
}
