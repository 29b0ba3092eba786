package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse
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
    fun serviceRequestFlow(accountNumber: String, loginAccountNumber: String?, code: Int?): Flow<Response<RequestSecondaryCardResponse?>> = flow {
        try {
            emit(Response.Loading())
            // accountNumber goes as the request cause and loginAccountNumber as the deposit number;
            // code may be null.
            val serviceRequest = service.requestSecondaryCard(accountNumber, loginAccountNumber, code)
            emit(Response.Success(serviceRequest))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
