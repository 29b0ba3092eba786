/*
 * Exposes a cold flow that, on each collection, asks the configuration API for the secondary card
 * request causes once and emits that single response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ConfigurationApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SecondaryCardRequestCausesRepository(private val api: ConfigurationApi) {

    private class DataSource(private val api: ConfigurationApi) {
        val causesFlow = flow {
            val response = api.getSecondaryCardRequestCauses()
            emit(response)
        }
    }

    /**
     * A new DataSource is built per call, and nothing runs until the returned flow is collected.
     */
    fun getCauses() = DataSource(api = api).causesFlow.catch { throw it }
}
