/*
 * Exposes the loan API's usage credit detail for one contract as a cold Flow: each collection
 * calls the API once and emits the result, which may be null.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractDetailsRepository(
    private val api: LoanApi
) {
    fun fetchUsageCreditDetail(contractId: Long): Flow<UsageCreditDetailModel?> {
        // Nothing is requested until the flow is collected, and any failure passes through catch
        // and is rethrown unchanged.
        return DataSource(api, contractId).result.catch { throw it }
    }

    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long
    ) {
        val result: Flow<UsageCreditDetailModel?> = flow {
            val data = api.getUsageCreditDetail(contractId)
            emit(data)
        }
    }
}
