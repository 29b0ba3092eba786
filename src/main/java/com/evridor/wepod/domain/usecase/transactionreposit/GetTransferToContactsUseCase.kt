/*
 * Fetches transfer-to contacts as a cold flow: Loading first, then Success with the repository
 * result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class GetTransferToContactsUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(
        size: Int,
        lastRowNumber: Int,
        filters: DigitalTransactionFilterViewModel.Filters?,
        query: String?,
        delay: Long
    ) = flow {
        try {
            emit(Resource.Loading())
            val startNano = System.nanoTime()
            val contacts = repository.getTransferToContacts(size, lastRowNumber, filters, query)
            val elapsedNanos = System.nanoTime() - startNano
            // The pause is added only when the call finished within delay milliseconds, and it is
            // the full delay, not the remainder: with delay 500, a 200 ms call waits 500 more,
            // while a 600 ms call emits at once.
            if (elapsedNanos <= TimeUnit.MILLISECONDS.toNanos(delay)){
                delay(delay)
            }
            emit(Resource.Success(contacts))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }


}
