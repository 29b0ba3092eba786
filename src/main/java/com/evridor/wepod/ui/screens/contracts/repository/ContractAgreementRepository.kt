/*
 * Fetches the agreement list for one contract as a cold flow that emits one response per
 * collection.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractAgreementRepository(
    private val api: LoanApi
) {

    fun contractAgreements(
        contractId: Long
    ) = DataSource(api, contractId).result.catch {
        throw it
    }

    private class DataSource(
        private val api: LoanApi,
        contractId: Long
    ) {
        val result = flow {
            // The contract id is passed straight to the API, with no request body built here.
            emit(api.getLoanContractAgreementList(contractId))
        }
    }
}
