/*
 * Requests one page of loans from the repository and reports progress as a flow of Loading then
 * Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetLoanListUseCase(private val repository: LoanRepository) {

    /**
     * The id may be null; it is forwarded unchanged, as are page and size.
     */
    operator fun invoke(
        id: Long?,
        page: Int,
        size: Int
    ): Flow<Resource2<ArrayList<*>>> = flow {
        try {
            emit(Resource2.Loading())
            val loanContractList = repository.getLoanList(id, page, size)
            emit(Resource2.Success(loanContractList))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
