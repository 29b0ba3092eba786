/*
 * Turns the repository's income-received contract lookup for a loan into a flow of Loading,
 * followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.IncomeReceivedContractInfoResponse
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetIncomeReceivedContractInfoUseCase(private val repository: LoanRepository) {
    fun fetchIncomeReceivedContractInfo(loanId: Long) = flow {
        try {
            emit(Resource2.Loading())
            val model = repository.getIncomeReceivedContractInfo(loanId)
            emit(Resource2.Success(model))
        } catch (e: Exception) {
            // The caught exception is dropped here, and Error is built with no arguments.
            emit(Resource2.Error())
        }
    }
}
