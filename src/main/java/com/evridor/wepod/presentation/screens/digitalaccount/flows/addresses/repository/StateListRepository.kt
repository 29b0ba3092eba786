/*
 * Exposes the API's state list as a cold flow. Each collection of observeStates makes one
 * getStateList call and emits that single result.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.wepod.network.api.AddressApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class StateListRepository(private val api: AddressApi) {

    @Suppress("TooGenericExceptionCaught")
    fun observeStates() = DataSource(api).flow.catch { throw it }

    private class DataSource(private val api: AddressApi) {
        val flow = flow { emit(api.getStateList()) }
    }
}
