/*
 * Wraps one repository lookup of the credit usage timeline for an invoice number in a cold flow
 * that reports loading first, then either the result or a failure.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetUsageCreditTimeLineUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(invoiceNo: Long) =
        flow<Resource<UsageCreditTimeLineModel>> {
            try {
                emit(Resource.Loading())
                val getUsageCreditTimeLineModel: UsageCreditTimeLineModel =
                    repository.getUsageCreditTimeLine(invoiceNo)
                emit(Resource.Success(getUsageCreditTimeLineModel))
            } catch (e: Exception) {
                // The caught exception is dropped, so collectors get an Error that carries none of
                // its details.
                emit(Resource.Error())
            }
        }
}
