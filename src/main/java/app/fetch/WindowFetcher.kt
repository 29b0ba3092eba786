/*
 * Wraps the installment payment call in a cold Flow of Response states. Each collection repeats
 * the call, emitting Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WindowFetcher @Inject constructor(private val service: ContractApi) {

        fun windowFlow(initial: Long, end: Long) = flow {
            try {
                emit(Response.Loading())
                // Both bounds are non-null Longs, unlike the partial-payment fetcher, which
                // accepts a null start.
                val window = service.payInstallment(initial, end)
                emit(Response.Success(window))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }

}
