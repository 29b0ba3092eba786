/*
 * Fetches the contracts suggested for a contract id from LoanApi and exposes the one response as a
 * Flow built by a private DataSource.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SuggestedContractsRepository(private val api: LoanApi) {

    fun fetchSuggestedContracts(contractId: Long): Flow<SuggestedContractsResponse> {
        return DataSource(api, contractId).result.catch { throw it }
    }

    @Suppress("ktlint:standard:enum-entry-name-case")
    private class DataSource(private val api: LoanApi, contractId: Long) {
        val result = flow<SuggestedContractsResponse> {
            // Unlike the other contract requests here, the id goes straight to the API with no
            // JSON body.
            emit(api.getSuggestedContracts(contractId))
        }
    }
}
