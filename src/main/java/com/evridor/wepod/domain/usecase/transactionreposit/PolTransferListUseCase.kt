/*
 * Loads one page of transfer records as a cold flow that emits Loading, then Success or Error,
 * after an unconditional pause of delay milliseconds before the request.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class PolTransferListUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(
        size: Int,
        lastRowNumber: Int,
        filters: DigitalTransactionFilterViewModel.Filters?,
        query: String?,
        currentType: Int,
        delay: Long
    ) = flow {
        try {
            emit(Resource.Loading())
            delay(delay)
            // The filters are unpacked field by field; when filters is null every filter argument
            // is null, leaving only query, paging and currentType to narrow the list.
            val contacts = repository.polTransferList(
                query,
                filters?.toolId,
                filters?.amountFrom,
                filters?.amountTo,
                filters?.dateFrom,
                filters?.dateTo,
                lastRowNumber,
                size,
                currentType
            )
            emit(Resource.Success(contacts))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }


}
