/*
 * Requests a transactions report page as a cold flow that emits Loading, then Success with the
 * repository answer, or Error on any exception, with no added delay.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.TransactionsReportFilter
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class TransactionsReportUseCase(private val repository: RemoveShaparakCardRepository) {

    operator fun invoke(size: Int?, page: Int?, filter: TransactionsReportFilter?) = flow {
        try {
            emit(Resource.Loading())
            // size, page and filter are passed through unchanged, nulls included.
            val ans = repository.getTransactionsReport(size, page, filter)
            emit(Resource.Success(ans))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }

}
