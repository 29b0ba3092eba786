/*
 * Exposes the repository's contract detail info as a cold flow that emits Loading first, then
 * Success carrying the response, or an Error without payload when any Exception escapes.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetContractDetailInfoUseCase(private val repository: LoanRepository) {
    operator fun invoke(
        contractId: Long
    )=

        flow {
            try {
                emit(Resource2.Loading())
                val response = repository.getContractDetailInfo(
                    contractId,
                )
                emit(Resource2.Success(response))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }

}
