/*
 * Exposes a three-argument repository call as a cold flow of Loading, then Success or Failed,
 * repeating the call on every collection.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListingLoader @Inject constructor(private val repository: DataSource2) {
    fun load(fromId: Long, toId: Long, limit: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading<Any>())
            val result = repository.payExtensionInvoice(fromId, toId, limit)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // The exception itself is dropped, so collectors see only Failed with no error detail.
            emit(Response.Failed<Any>())
        }
    }
}
