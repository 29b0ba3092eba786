/*
 * Fetches the transfer purposes from the configuration API as a cold flow that emits one value.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.network.api.ConfigurationApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetSmartTransferPurposeRepository(private val api: ConfigurationApi) {
    /**
     * Each collection calls the API once, and catch rethrows, so failures reach the collector.
     */
    fun getPurposes() = DataSource(api)
        .result
        .catch { throw it }

    private class DataSource(private val api: ConfigurationApi) {

        val result = flow {
            emit(api.getTransferPurpose())
        }
    }

}
