/*
 * Requests the next contract through the repository as a cold flow that emits Loading, then
 * Success with the nullable response, or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class RequestNextContractUseCase(
    private val repository: LoanRepository
) {

    fun requestNextContract(id: Long) = flow<Resource2<RequestNextContractResponse?>> {
        try {
            // Loading goes out before the suspending repository call starts, so collectors can
            // show progress while it runs.
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.requestNextContract(id)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
