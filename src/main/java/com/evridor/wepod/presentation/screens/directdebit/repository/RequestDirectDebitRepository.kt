/*
 * Fetches direct-debit options for a given OS type through a private nested DataSource that emits
 * the API response once for each collection.
 */
package com.evridor.wepod.presentation.screens.directdebit.repository

import com.evridor.wepod.model.response.DirectDebitOptionsResponse
import com.evridor.wepod.network.api.DirectDebitApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RequestDirectDebitRepository(
    private val api: DirectDebitApi
) {
    fun fetchDirectDebitOptions(osType: String): Flow<DirectDebitOptionsResponse> =
        DataSource(api, osType)
            .result
            .catch { throw it }

    /**
     * This nested class shadows the package-level DataSource, so the two-argument constructor call
     * above resolves to it.
     */
    private class DataSource(
        val api: DirectDebitApi,
        val osType: String
    ) {
        val result =
            flow { emit(api.getDirectDebitOptions(osType)) }
    }
}
