/*
 * Streams the assurance info list for a loan as Loading, then Success with the repository result,
 * or Error if the repository throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetAssuranceInfoListUseCase(private val repository: LoanRepository) {

    operator fun invoke(
        loanId: Long?
    ) = flow {
        try {
            emit(Resource2.Loading<ArrayList<*>>())
            // A null loanId is passed to the repository unchanged.
            val response = repository.getAssuranceInfoList(loanId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error<ArrayList<*>>())
        }
    }
}
