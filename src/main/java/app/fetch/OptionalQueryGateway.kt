package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class OptionalQueryGateway @Inject constructor(private val service: ValidationApi2) {

    /**
     * limit may be null and reaches registerValidation unchanged. A failure ends the flow without
     * a retry.
     */
    fun optionalQueryFlow(query: String, filter: String, limit: Int?) = flow {
        try {
            emit(Response.Loading<Unit>())
            val response = service.registerValidation(query, filter, limit)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed<Any>())
        }
    }
}
