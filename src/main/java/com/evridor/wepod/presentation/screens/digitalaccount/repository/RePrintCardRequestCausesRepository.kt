/*
 * Loads the list of reprint request causes from the configuration API as a one-value Flow, with
 * the call made again on each collection.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ConfigurationApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RePrintCardRequestCausesRepository(private val api: ConfigurationApi) {

    // Errors are passed on to the collector unchanged.
    fun getReprintCauses(): Flow<ArrayList<*>> =
        DataSource(api).result.catch { throw it }

    private class DataSource(private val api: ConfigurationApi) {
        /**
         * The list's element type is a star projection, so callers must check or cast each entry
         * themselves.
         */
        val result: Flow<ArrayList<*>> = flow {
            emit(api.getRePrintCardRequestCauses())
        }

    }
}
