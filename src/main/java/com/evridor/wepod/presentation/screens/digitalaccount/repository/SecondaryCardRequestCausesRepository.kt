/*
 * Exposes the secondary card request causes from ConfigurationApi as a cold flow. Each call to
 * observeCauses builds a fresh DataSource, and each collection makes one API request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ConfigurationApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SecondaryCardRequestCausesRepository(private val api: ConfigurationApi) {

    private class DataSource(private val api: ConfigurationApi) {
        val result =
            flow { emit(api.getSecondaryCardRequestCauses()) }
    }

    fun observeCauses() =
        DataSource(api)
            .result
            .catch { throw it }
}
