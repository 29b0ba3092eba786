/*
 * Fetches income-received information for one contract through LoanApi, wrapped in a cold Flow
 * that emits the API result once each time it is collected. Each call uses a new DataSource.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class IncomeReceivedContractInfoRepository(private val api: LoanApi) {
    fun fetchIncomeReceivedContractInfo(contractId: Long): Flow<IncomeReceivedContractInfoResponse?> {
        return DataSource(api, contractId).result
            .catch { throw it }
    }

    /**
     * contractId is a plain constructor parameter, not a property. The flow lambda captures it
     * while the property initializer runs.
     */
    private class DataSource(private val api: LoanApi, contractId: Long) {
        val result: Flow<IncomeReceivedContractInfoResponse?> = flow {
            emit(api.getIncomeReceivedContractInfo(contractId))
        }
    }
}
