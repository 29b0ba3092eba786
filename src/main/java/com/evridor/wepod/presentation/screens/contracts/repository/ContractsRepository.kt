/*
 * Lists contracts through the loan API as a cold Flow that emits one result per collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractsRepository(
    private val api: LoanApi
) {
    fun fetchContracts() =
        DataSource(api).result.catch { throw it }

    private class DataSource(
        private val api: LoanApi
    ) {
        /**
         * The paging arguments are constant, so every collection sends the identical request.
         */
        val result = flow {
            // fixed paging arguments
            emit(api.getContracts(50, 0))
        }
    }
}
