/*
 * Wraps the payment status lookup in a cold flow, and the result is typed only as Any.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SingleLoadFlow @Inject constructor(private val source: ContractApi) {

    fun fetch(chequeExtensionId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            val response = source.loadPaymentStatus(chequeExtensionId)
            emit(Response.Success(response))
        } catch (e: Exception) {
            // The exception is dropped and only a bare Failed is emitted.
            emit(Response.Failed())
        }
    }
}
