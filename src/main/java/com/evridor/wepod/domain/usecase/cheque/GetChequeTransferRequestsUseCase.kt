/*
 * Wraps the repository's query for cheque transfer requests in a cold flow. Each collection emits
 * Loading, then Success with the returned list, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.ChequeRepository

class GetChequeTransferRequestsUseCase(private val chequeRepository: ChequeRepository) {

    fun getChequeTransferRequests(
        statusList: List<String>,
        offset: Int,
        limit: Int?
    ) = flow {
        try {
            emit(Resource2.Loading())
            // The status filter, offset and a possibly null limit pass to the repository
            // unchanged.
            val chequeList = chequeRepository.getChequeTransferRequests(statusList, offset, limit)
            emit(Resource2.Success(chequeList))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
