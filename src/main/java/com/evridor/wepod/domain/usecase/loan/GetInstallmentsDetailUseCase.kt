/*
 * Runs the repository's paged installment-detail query inside a flow. It emits Loading before the
 * call and Success or Error after it, so a collector can show progress.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository
import java.util.ArrayList

class GetInstallmentsDetailUseCase(private val repository: LoanRepository) {
    /**
     * Only page and pageSize are required. Every filter defaults to null and is forwarded as is,
     * so fetchInstallmentsDetail(1, 20) passes four nulls to the repository.
     */
    fun fetchInstallmentsDetail(
        page: Int,
        pageSize: Int,
        loanId: Long? = null,
        startDate: String? = null,
        endDate: String? = null,
        orderStatus: ArrayList<Int?>? = null
    ) =
        flow {
            try {
                emit(Resource2.Loading())
                val model =
                    repository.getInstallmentsDetail(page, pageSize, loanId, startDate, endDate, orderStatus)
                emit(Resource2.Success(model))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }

        }
}
