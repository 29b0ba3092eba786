/*
 * Turns one partial installment payment request into a cold flow of status values: a Loading
 * signal, then the repository's response as Success or, if the call throws, an Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class PartialPayInstallmentUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(
        repaymentInstallmentPrice: Long?,
        repaymentInstallmentTraceNumber: Long
    ) =
        flow<Resource<PartialPayInstallmentResponseModel>> {

            try {
                emit(Resource.Loading())

                // The price may be null and is handed to the repository unchanged, with no check
                // in this class.
                val getPartialPayInstallmentResponse =
                    repository.partialPayInstallment(
                        repaymentInstallmentPrice,
                        repaymentInstallmentTraceNumber
                    )
                emit(Resource.Success(getPartialPayInstallmentResponse))
            } catch (e: Exception) {
                emit(Resource.Error())
            }
        }
}
