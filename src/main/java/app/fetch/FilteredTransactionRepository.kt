/*
 * Wraps a filtered transfer-list request in a cold flow: it emits Loading, waits c milliseconds,
 * then emits the service result as Success, or Failed if anything in the block throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay

class FilteredTransactionRepository (private val service: TransferContactsSource) {

    fun fetchFilteredList(
        c: Long,
        filters: DigitalTransactionFilterViewModel.Filters?,
        filtr: String,
        p: Int,
        maxSize: Int,
        sort: Int
    ) = flow {
        try {
            emit(Response.Loading())
            // The wait comes before the service call, and a zero or negative c returns at once.
            delay(c)

            // A null filters object sends null for all five filter fields, so only filtr, paging
            // and sort constrain the request.
            val response = service.fetchPolTransfers(
                filtr,
                filters?.toolId,
                filters?.amountFrom,
                filters?.amountTo,
                filters?.dateFrom,
                filters?.dateTo,
                p,
                maxSize,
                sort
            )
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
