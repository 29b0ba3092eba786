/*
 * Fetches the list of transfer types from SmartTransferApi.transferTypesList for the given input,
 * status, amount and description, as a cold flow that emits the one result on each collection.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.network.api.SmartTransferApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SmartTransferTypeListRepository(
    private val api: SmartTransferApi
) {

    fun fetchTypeList(input: String,
                      status: Int,
                      amount: Long,
                      description: String?) =
        DataSource(api, input, status, amount, description).result
            .catch { throw it }

    private class DataSource(
        private val api: SmartTransferApi,
        input: String,
        status: Int,
        amount: Long,
        description: String?
    ) {
        /**
         * The API call runs only when the flow is collected. If it throws, the exception ends the
         * flow for the collector.
         */
        val result = flow {
            val listType = api.transferTypesList(
                input, status, amount, description
            )
            emit(listType)
        }
    }
}
