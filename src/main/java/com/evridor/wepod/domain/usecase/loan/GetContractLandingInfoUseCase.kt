/*
 * Fetches a contract's landing info through the repository inside a cold flow, so nothing runs
 * until collected; collectors see Loading, then Success with the response, or Error if it throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetContractLandingInfoUseCase(private val repository: LoanRepository) {
    operator fun invoke(
        contractId: Long
    )=

        flow {
            try {
                emit(Resource2.Loading())
                val response = repository.getContractLandingInfo(
                    contractId
                )
                emit(Resource2.Success(response))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }

}
