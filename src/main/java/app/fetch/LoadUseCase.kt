package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadUseCase @Inject constructor(private val source: ValidationApi2) {

    fun load(userId: Long?): Flow<Response<Any>> = flow {
        // Emits Loading first, then Success with the result, or Failed if the validation call throws,
        // dropping its details.
        emit(Response.Loading())
        val res = try {
            source.getValidationResult(userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(res))
    }
}
