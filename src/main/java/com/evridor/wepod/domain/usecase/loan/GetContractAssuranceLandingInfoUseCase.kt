/*
 * Wraps the repository call for a deed's contract assurance landing info in a flow that emits
 * Loading first, then Success with the result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ContractLandingInfoModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetContractAssuranceLandingInfoUseCase(private val repository: LoanRepository) {

    operator fun invoke(deedId: Long) = flow {
        try {
            emit(Resource2.Loading<ContractLandingInfoModel>())
            val response = repository.getContractAssuranceLandingInfo(deedId)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            // Only Exception subtypes reach this branch, so a Throwable such as OutOfMemoryError
            // still propagates.
            emit(Resource2.Error<ContractLandingInfoModel>())
        }
    }
}
