/*
 * Wraps the service's loadAll call in a cold flow that emits loading, then success with the result
 * or a failed state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryHolder6 @Inject constructor(private val repository: UserAccountService) {
    fun loadAll(): Flow<Response<*>> = flow {
        try {
            emit(Response.Loading<List<String>>())
            // Runs only when the flow is collected, and again for each collector.
            repository.loadAll().let { value ->
                emit(Response.Success(value))
            }
        } catch (e: Exception) {
            emit(Response.Failed<String>())
        }
    }

}
