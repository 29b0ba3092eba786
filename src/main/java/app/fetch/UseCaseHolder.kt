package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UseCaseHolder @Inject constructor(
    private val useCase: DataRepository
) {

    /**
     * Emits Loading, then Success with the result of getData, which may be null, or Failed if it
     * throws.
     */
    fun useCaseLoader(): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = useCase.getData()
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
