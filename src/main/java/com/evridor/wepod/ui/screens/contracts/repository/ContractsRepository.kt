/*
 * Lists contracts through a cold Flow that sends one request each time it is collected and emits
 * the returned list.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractsRepository(private val api: LoanApi) {
    fun fetchContracts(): Flow<List<ContractModel>> = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(
        private val api: LoanApi
    ) {
        val result: Flow<List<ContractModel>> = flow {
            // The arguments are fixed, so every call requests with 50 and 0, and no caller input
            // reaches the request.
            val response = api.getContracts(50, 0)
            emit(response)

        }
    }
}
