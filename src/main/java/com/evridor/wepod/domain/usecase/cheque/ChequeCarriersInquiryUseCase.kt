/*
 * Fetches one page of cheque carrier inquiry results: the page number and optional page size go
 * straight to the repository, and the flow emits Loading, then the nullable list as Success, or a
 * bare Error on any exception.
 */
package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ChequeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChequeRepository

class ChequeCarriersInquiryUseCase @Inject constructor(
    private val chequeRepository: ChequeRepository
) {
    operator fun invoke(
        pageNumber: Int,
        pageSize: Int?,
    ): Flow<Resource<ArrayList<ChequeResponse?>?>> = flow {
        try {
            emit(Resource.Loading())
            // A null pageSize is forwarded untouched, and a null response is still emitted as
            // Success.
            val response = chequeRepository.chequeCarriersInquiry(pageNumber, pageSize)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
