/*
 * Exposes one payment-status lookup as a flow that reports Loading first, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemFetcher2 @Inject constructor(private val service: ContractApi) {
    fun fetchItem(itemId: Long): Flow<Response<PaymentStatusRes>> = flow {
        try {
            emit(Response.Loading())
            val value = service.loadPaymentStatus(itemId)
            emit(Response.Success(value))
        } catch (e: Exception) {
            // The caught exception is not passed on, so collectors only see that the request
            // failed.
            emit(Response.Failed())
        }
    }
}
