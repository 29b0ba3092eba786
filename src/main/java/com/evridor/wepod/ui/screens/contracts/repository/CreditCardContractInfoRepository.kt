/*
 * Fetches a contract's credit card info: fetchContractInfo builds a private DataSource whose cold
 * flow emits the single result of getCreditCardContractInfo. The contract id goes to that call as
 * a plain argument rather than in a JSON body.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CreditCardContractInfoRepository constructor(private val loanApi: LoanApi) {
    fun fetchContractInfo(contractId: Long): Flow<CreditCardContractInfo?> =
        DataSource(loanApi, contractId).result.catch { exception -> throw exception }

    private class DataSource constructor(
        private val loanApi: LoanApi,
        private val contractId: Long
    ) {
        /**
         * The call runs again on each collection.
         */
        val result: Flow<CreditCardContractInfo?> = flow {
            emit(
                loanApi.getCreditCardContractInfo(
                    contractId
                )
            )
        }
    }
}
