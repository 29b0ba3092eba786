/*
 * Wraps a two-id repository call in a cold flow: Loading, then Success with its result or Failed
 * on any Exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RangeLoader @Inject constructor(private val repository: DataSource2) {
    fun loadRange(fromId: Long, toId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading<Any>())
            // Both ids pass through unchanged and unchecked.
            val result = repository.payExtension(fromId, toId)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed<Any>())
        }
    }
}
