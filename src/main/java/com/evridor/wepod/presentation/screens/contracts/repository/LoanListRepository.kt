/*
 * Builds a cold flow that fetches one page of loans when collected. The contract id is optional
 * and is passed to the API as is, null included.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoanListRepository(private val api: LoanApi) {

    fun fetchLoanList(pageIndex: Int, pageSize: Int, contractId: Long?) =
        DataSource(api, pageIndex, pageSize, contractId).result.catch { throw  it }

    private class DataSource(
        private val api: LoanApi,
        private val pageIndex: Int,
        private val pageSize: Int,
        private val contractId: Long?,
    ) {
        val result = flow {
            // Named arguments keep pageIndex and pageSize, both Int, from being swapped by
            // position.
            emit(api.getLoanList(contractId = contractId, pageSize = pageSize, pageIndex = pageIndex))
        }
    }
}
