/*
 * Fetches one page of transfer-from-contacts data as a flow that emits Loading and then exactly
 * one result, Success or Failed. Loads that finish within wait milliseconds get a full extra wait.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

class TimedReportLoader @Inject constructor(
    private val source: TransferContactsSource
) {
    fun timedReportFlow(
        page: Int,
        records: Int,
        filters: DigitalTransactionFilterViewModel.Filters?,
        filter: String,
        wait: Long
    ): Flow<Response<ArrayList<*>>> =
        flow {
            // Loading is emitted before the try, so the catch does not cover it.
            emit(Response.Loading())
            // The try only picks the result. The single emit after it sits outside the catch, so
            // an exception thrown while a collector handles Success is not turned into Failed.
            val response: Response<ArrayList<*>> = try {
                val startFetching = System.nanoTime()
                val data =
                    source.fetchTransferFromContacts(page, records, filters, filter)

                val timeToLoadDataInNs = System.nanoTime() - startFetching
                // Converts wait from milliseconds to nanoseconds to match the measured time. With
                // wait 300, a 100 ms load waits 300 ms more, while a 400 ms load emits at once.
                val timeToLoadDataInMs = TimeUnit.MILLISECONDS.toNanos(wait)

                // Loading that finished within the wait time is followed by the full wait
                if (timeToLoadDataInNs <= timeToLoadDataInMs)
                    delay(wait)

                Response.Success(data)
            } catch (ex: Exception) {
                Response.Failed()
            }
            emit(response)
        }
}
