/*
 * Triggers the digital card PIN reset as a flow that emits Loading, then Success with the untyped
 * result or a Failed without details.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SimpleFetchUseCase @Inject constructor(
    private val service: DigitalCardApi2,
) {
    fun simpleRequestFlow(): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val simpleRequest = service.resetDigitalCardPin()
            emit(Response.Success(simpleRequest))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
