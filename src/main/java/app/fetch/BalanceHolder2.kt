/*
 * Wraps one enrollment lookup on ShaparakApi2 in a cold flow that emits Loading, then Success
 * carrying the possibly null result, or Failed with no cause if any exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse

class BalanceHolder2   @Inject constructor(private val repository: ShaparakApi2) {

    fun balanceFlow(): Flow<Response<ShaparakRequestEnrollmentResponse?>> = flow {
        try {
            emit(Response.Loading())
            // Each new collection repeats this call, and no result is cached.
            val data = repository.getEnrollment()
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
