/*
 * Runs a full installment payment through the repository inside a cold flow, so each new
 * collection starts the payment call again.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.PayInstallmentResponseModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class PayInstallmentUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(
        repaymentInstallmentPrice: Long,
        repaymentInstallmentTraceNumber: Long
    ) =
        flow<Resource<PayInstallmentResponseModel>> {
            try {
                // Loading is emitted first so collectors can show progress before the payment call
                // suspends.
                emit(Resource.Loading())

                val getPayInstallmentResponse = repository.payInstallment(
                    repaymentInstallmentPrice,
                    repaymentInstallmentTraceNumber
                )
                emit(Resource.Success(getPayInstallmentResponse))
            } catch (e: Exception) {
                // Error is built without the caught exception, so the cause is lost here.
                emit(Resource.Error())
            }
        }
}
