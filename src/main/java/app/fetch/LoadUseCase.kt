package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadUseCase @Inject constructor(private val source: ValidationApi2) {

    fun load(userId: Long?): Flow<Response<Any>> = flow {
        // Emits Loading first, then Success with the result, or Failed on any exception, dropping
        // its details.
        try {
            emit(Response.Loading())
            val res = source.getValidationResult(userId)
            emit(Response.Success(res))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
