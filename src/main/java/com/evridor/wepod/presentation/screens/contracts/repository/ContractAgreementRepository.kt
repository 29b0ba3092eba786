/*
 * Loads a contract's agreement list from the loan API, passing the id directly rather than in a
 * JSON body.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContractAgreementRepository(private val api: LoanApi) {

    fun loadContractAgreements(contractId: Long) = flow {
        emit(api.getLoanContractAgreementList(contractId))
    }.catch { throw it }

}
