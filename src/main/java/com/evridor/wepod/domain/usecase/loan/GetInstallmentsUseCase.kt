/*
 * Wraps the repository's installment lookup for a sale detail in a flow that emits Loading, then
 * Success, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetInstallmentsUseCase(private val repository: LoanRepository) {
    fun fetchInstallments(saleDetailId: Long?) =
        flow {
            // Nothing runs until the flow is collected, and each new collection repeats the
            // repository call.
            try {
                emit(Resource2.Loading())
                val model =
                    repository.getInstallments(saleDetailId)
                emit(Resource2.Success(model))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }

        }
}
