/*
 * Loads a page of transfer contacts that match a search query and filters, as a cold flow of
 * Loading, then Success or Failed. Success never arrives sooner than minLoadingMillis after the
 * call starts.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TimedReportSource @Inject constructor(private val repository: TransferContactsSource) {

    fun fetch(
        pageIndex: Int,
        pageSize: Int,
        filters: DigitalTransactionFilterViewModel.Filters,
        searchQuery: String,
        minLoadingMillis: Long,
    ): Flow<Response<ArrayList<TransferContactItem>>> = flow {
        emit(Response.Loading())
        val result = try {
            val start = System.nanoTime()
            val result = repository.fetchFilterTransferContacts(
                pageIndex, pageSize, filters, searchQuery
            )
            // For example, with minLoadingMillis 300, a 100 ms call waits another 300 ms, about
            // 400 ms in total, while a 500 ms call gets no wait.
            val elapsed = System.nanoTime() - start
            // A call that finished within minLoadingMillis is followed by a wait of minLoadingMillis
            if (elapsed <= TimeUnit.MILLISECONDS.toNanos(minLoadingMillis)) {
                delay(minLoadingMillis)
            }
            result
        } catch (e: Exception) {
            emit(Response.Failed())
            // Returning here keeps Success from being emitted after Failed.
            return@flow
        }
        emit(Response.Success(result))
    }
}
