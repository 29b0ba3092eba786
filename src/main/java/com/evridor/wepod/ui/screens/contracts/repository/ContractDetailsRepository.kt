/*
 * Exposes a contract's usage-credit detail as a cold Flow that makes one request each time it is
 * collected and emits that result.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractDetailsRepository(private val api: LoanApi) {
    fun fetchContractDetails(contractId: Long): Flow<UsageCreditDetailModel?> =
        DataSource(api, contractId).result.catch {
            throw it
        }

    private class DataSource(
        private val api: LoanApi, private val contractId: Long
    ) {
        val result: Flow<UsageCreditDetailModel?> = flow {
            val response = api.getUsageCreditDetail(contractId)
            emit(response)

        }
    }
}
