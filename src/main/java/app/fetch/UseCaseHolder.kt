/*
 * Loads data once per collection and reports it as Loading then Success, or as Loading then
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UseCaseHolder @Inject constructor(
    private val useCase: DataRepository
) {

    fun useCaseLoader(): Flow<Response<Any?>> = flow {
        emit(Response.Loading())
        val result = try {
            useCase.getData()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the collecting coroutine still stops instead of
            // receiving Failed.
            throw e
        } catch (e: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(result))
    }
}
