/*
 * Fetches suggested contracts for a contract id, passing the id directly to the loan API call with
 * no JSON body. The response is emitted as a single item, and the API is called anew on every
 * collection of the flow.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SuggestedContractsRepository(private val api: LoanApi) {
    fun getSuggestedContracts(contractId: Long): Flow<SuggestedContractsResponse> =
        // Errors are passed on unchanged to the collector
        DataSource(api, contractId).result.catch { e -> throw e }

    private class DataSource(private val api: LoanApi, contractId: Long) {
        val result = flow { emit(api.getSuggestedContracts(contractId)) }
    }
}
