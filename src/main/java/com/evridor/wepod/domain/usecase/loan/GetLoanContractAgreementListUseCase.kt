/*
 * Wraps one repository fetch of a loan's contract agreement list in a cold flow that emits
 * Loading, then Success with the list, or Error if the fetch throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetLoanContractAgreementListUseCase(private val repository: LoanRepository) {

    operator fun invoke(id: Long): Flow<Resource2<ArrayList<*>>> = flow {
        try {
            emit(Resource2.Loading())
            val loanContractAgreementList = repository.getLoanContractAgreementList(id)
            emit(Resource2.Success(loanContractAgreementList))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
