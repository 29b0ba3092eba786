/*
 * Runs registerValidationDetails inside a cold flow, emitting Loading, then Success with the
 * registration response or Failed when the call throws; each collection repeats the request.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.RegisterValidationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TripleQueryGateway @Inject constructor(private val service: ValidationApi2) {

    /**
     * All three arguments may be null and pass through unchanged.
     */
    operator fun invoke(inquiryId: String?, secretKey: String?, sequence: Int?): Flow<Response<RegisterValidationResponse>> = flow {
        try {
            emit(Response.Loading())
            val response = service.registerValidationDetails(inquiryId, secretKey, sequence)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
