/*
 * Fetches the list of transfer types as a cold Flow. Each call builds a fresh DataSource whose
 * flow sends one API request when it is collected and emits the result. Errors from the request
 * are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.network.api.SmartTransferApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SmartTransferTypeListRepository(
    private val api: SmartTransferApi
) {

    /**
     * Nothing is requested until the returned Flow is collected, and each new collection repeats
     * the request.
     */
    fun fetchTransferTypeList(
        input: String,
        inputType: Int,
        debitId: Long,
        ownerUniqueId: String): Flow<*> {
        return DataSource(
            api = api,
            input = input,
            inputType = inputType,
            debitId = debitId,
            ownerUniqueId = ownerUniqueId).result.catch { throw it }
    }

    private class DataSource(
        private val api: SmartTransferApi,
        input: String,
        inputType: Int,
        debitId: Long,
        ownerUniqueId: String) {
        /**
         * Emits exactly one value, the raw API response, and then completes.
         */
        val result = flow {
            emit(
                api.transferTypesList(
                    input,
                    inputType,
                    debitId,
                    ownerUniqueId)
            )
        }
    }
}
