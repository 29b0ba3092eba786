package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class TripleQueryGateway @Inject constructor(private val service: ValidationApi2) {

    /**
     * Cold flow: each collection repeats the request and emits Loading, then Success or Failed.
     */
    fun tripleQueryFlow(keyword: String, category: String, limit: Int?) = flow {
        try {
            emit(Response.Loading<Unit>())
            val response = service.registerValidationDetails(keyword, category, limit)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed<Any>())
        }
    }
}
