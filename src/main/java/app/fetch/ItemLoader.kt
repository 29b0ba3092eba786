/*
 * Emits Loading, pauses, calls service.deleteAddress with limit, then emits Success with its
 * result or Failed on an exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemLoader @Inject constructor(
    private val service: AddressService
) {
    operator fun invoke(delay: Long, limit: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // The name is fully qualified because the delay parameter shadows the delay function.
            kotlinx.coroutines.delay(delay)
            val item = service.deleteAddress(limit)
            emit(Response.Success(item))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
