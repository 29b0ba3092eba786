/*
 * Exposes one service call as a cold flow that emits Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CountRepository @Inject constructor(private val service: TransferResultApi) {

    fun countFlow() = flow {
        try {
            emit(Response.Loading())
            // Passes null as the only argument, and each new collection of the flow makes the call
            // again.
            val data = service.getTransactionId(null)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
