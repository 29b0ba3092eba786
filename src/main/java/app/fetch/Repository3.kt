/*
 * Wraps one InvoiceService load in a cold flow that emits Loading, then Success with the result or
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class Repository3 @Inject constructor(private val service: InvoiceService) {

    suspend fun fetch(offset: Long, path: String, key: Long, ) = flow {

        try {
            emit(Response.Loading())
            // Waits offset milliseconds before loading.
            delay(offset)
            val response = service.load(key, path)
            emit(Response.Success(response))
        } catch (e: Exception) {
            // The caught exception is not passed on.
            emit(Response.Failed())
        }

    }

}
