/*
 * Wraps one repository lookup of a contract's detail event info in a cold flow: each collection
 * emits Loading, then Success with the response, or a payload-free Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetContractDetailEventInfoUseCase(private val repository: LoanRepository) {
    operator fun invoke(
        contractId: Long,
        scheduledPaymentId: Long?,
        jobId: Int
    )=

        flow {
            try {
                emit(Resource2.Loading())
                // scheduledPaymentId may be null and goes to the repository unchanged.
                val response = repository.getContractDetailEventInfo(
                    contractId,
                    scheduledPaymentId,
                    jobId
                )
                emit(Resource2.Success(response))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }

}
