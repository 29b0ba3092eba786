package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.RegisterValidationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OptionalQueryGateway @Inject constructor(private val service: ValidationApi2) {

    /**
     * sequence may be null and reaches registerValidation unchanged. A failure ends the flow without
     * a retry.
     */
    operator fun invoke(inquiryId: String?, secretKey: String?, sequence: Int?): Flow<Response<RegisterValidationResponse>> = flow {
        try {
            emit(Response.Loading())
            val response = service.registerValidation(inquiryId, secretKey, sequence)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
