/*
 * Turns one payment-info request into a three-state flow: Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountFetcher3 @Inject constructor(private val service: ContractApi) {
    /**
     * Cold flow: nothing is requested until it is collected, and each collection repeats the call.
     */
    fun fetchCount(countId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            val value = service.loadPaymentInfo(countId)
            emit(Response.Success(value))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
