package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Each call returns a cold flow that requests the contract info once per collection.
 */
class IncomeReceivedContractInfoRepository(private val api: LoanApi) {

    /**
     * Fetches contract info for a given contractId
     *
     * @param contractId The ID of the contract
     * @return A Flow emitting the IncomeReceivedContractInfoResponse
     */
    fun fetchIncomeReceivedContractInfo(contractId: Long): Flow<IncomeReceivedContractInfoResponse> {
        // Errors are rethrown unchanged, so they reach the collector.
        return DataSource(api, contractId).result.catch { it.apply { throw (it) } }
    }

    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long,
    ) {
        val result = flow {
            emit(api.getIncomeReceivedContractInfo(contractId))
        }
    }
}
