/*
 * Wraps one getValidationInquiry call in a cold flow: each collection emits Loading, then Success
 * with the response, or Failed with no payload if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetValidationInquiryUseCase @Inject constructor(private val service: ValidationApi2) {

    fun flagQueryFlow(query: String?, flag: Boolean): Flow<Response<ValidationInquiryResponse>> = flow {
        try {
            emit(Response.Loading())
            val response = service.getValidationInquiry(query, flag)
            emit(Response.Success(response))
        } catch (e: Exception) {
            // The caught exception is dropped, so collectors learn only that the call failed.
            emit(Response.Failed())
        }
    }
}
