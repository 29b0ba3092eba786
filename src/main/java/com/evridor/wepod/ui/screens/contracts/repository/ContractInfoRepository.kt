/*
 * Delivers a contract's info as a cold Flow; each collection sends one request and emits one
 * value.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractInfoRepository(private val api: LoanApi) {
    fun fetchContractInfo(contractId: Long): Flow<ContractModel?> =
        DataSource(api, contractId).result.catch {
            throw it
        }

    private class DataSource(
        private val api: LoanApi, private val contractId: Long
    ) {
        val result: Flow<ContractModel?> = flow {
            val response = api.getContractInfo(contractId)
            // Emits the response body, or null when the response itself is null, so collectors
            // must handle null.
            emit(response?.body())

        }
    }
}
