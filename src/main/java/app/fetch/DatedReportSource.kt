/*
 * Wraps a transaction-report query, bounded by optional min and max dates and a filter, in a cold
 * flow that emits Loading, then Success with the list or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.TransactionsReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DatedReportSource @Inject constructor(private val repository: ShaparakTransactionApi) {

    fun fetch(
        minDate: Int?,
        maxDate: Int?,
        filter: TransactionsReportFilter,
    ): Flow<Response<ArrayList<TransactionReport>>> = flow {
        try {
            emit(Response.Loading())
            // Null date bounds go to the repository unchanged.
            val result = repository.getTransactionReports(minDate, maxDate, filter)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
