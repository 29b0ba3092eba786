/*
 * Fetches direct debit options for a given OS type as a flow, through a private nested source that
 * holds the API and the osType argument.
 */
package com.evridor.wepod.ui.screens.directdebit.repository

import com.evridor.wepod.model.response.DirectDebitOptionsResponse
import com.evridor.wepod.network.api.DirectDebitApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RequestDirectDebitRepository(
    private val api: DirectDebitApi,
) {
    /**
     * Each call builds a new source, and its catch rethrows request failures to the collector.
     */
    fun fetchOptions(
        osType: String,
    ): Flow<DirectDebitOptionsResponse> =
        DataSource(api, osType).result.catch { throw it }

    private class DataSource(
        val api: DirectDebitApi,
        val osType: String,
    ) {
        /**
         * The options request runs only when this flow is collected, once per collection, and
         * emits one response.
         */
        val result: Flow<DirectDebitOptionsResponse> = flow {
            val response = api.getDirectDebitOptions(osType)
            emit(response)
        }
    }
}
