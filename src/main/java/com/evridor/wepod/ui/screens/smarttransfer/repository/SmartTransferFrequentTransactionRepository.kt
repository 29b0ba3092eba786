/*
 * Loads frequent transactions through SmartTransferApi as a cold Flow that emits one untyped list
 * per collection and passes errors on to the collector.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import javax.inject.Inject
import com.evridor.wepod.network.api.SmartTransferApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SmartTransferFrequentTransactionRepository @Inject constructor(
    private val api: SmartTransferApi
) {

    fun frequentTransactions(): Flow<ArrayList<*>> {
        return DataSource(api).result.catch {
            throw it
        }
    }

    private class DataSource(private val api: SmartTransferApi) {
        val result = flow {
            // Each collection suspends for one second before the request, so a collector waits at
            // least that long for the list.
            delay(1000)
            emit(api.frequentTransactions())
        }
    }
}
