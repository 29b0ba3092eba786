package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Service request flow — convention:
 *   emit(Loading) → network call → emit(Success(data)) → catch: emit(Failed())
 */
class FetchUseCase @Inject constructor(
    private val service: DigitalCardApi2,
) {
    /**
     * Cold flow: every collection repeats the call, again emitting Loading first.
     */
    fun serviceRequestFlow(accountNumber: String, loginAccountNumber: String, code: Int?): Flow<Response<ServiceRequest>> = flow {
        try {
            emit(Response.Loading())
            // Named arguments route accountNumber to customerCIF and loginAccountNumber to
            // accountNumber; code may be null.
            val serviceRequest = service.fetchServiceRequest(customerCIF = accountNumber, accountNumber = loginAccountNumber, pinCode = code)
            emit(Response.Success(serviceRequest))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
