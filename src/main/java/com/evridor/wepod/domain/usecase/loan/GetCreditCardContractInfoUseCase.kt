/*
 * Wraps the repository's credit card contract lookup for one loan in a cold flow. The flow emits
 * Loading, then Success with the result, or Error if any exception is thrown.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditCardContractInfo
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetCreditCardContractInfoUseCase(private val repository: LoanRepository) {
    fun fetchCreditCardContractInfo(loanId: Long) = flow {
        try {
            emit(Resource2.Loading())
            val model = repository.getCreditCardContractInfo(loanId)
            emit(Resource2.Success(model))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
