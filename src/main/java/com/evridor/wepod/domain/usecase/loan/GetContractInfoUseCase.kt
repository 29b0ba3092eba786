/*
 * Turns the contract info lookup into a flow where each collector triggers a fresh repository call
 * and sees Loading, then Success with the result or an empty Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetContractInfoUseCase(private val repository: LoanRepository) {
    operator fun invoke(
        contractId: Long
    ) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getContractInfo(
                contractId
            )
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
