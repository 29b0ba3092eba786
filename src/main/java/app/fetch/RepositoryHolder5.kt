/*
 * Wraps the service's refreshData call in a cold flow that emits loading, then success with the
 * result or a failed state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryHolder5 @Inject constructor(private val repository: UserAccountService) {
    fun refresh(): Flow<Response<*>> = flow {
        try {
            emit(Response.Loading<List<String>>())
            repository.refreshData().let { value ->
                emit(Response.Success(value))
            }
        } catch (e: Exception) {
            // Any exception, whatever its cause, ends the flow with this detail-free failed state.
            emit(Response.Failed<String>())
        }
    }

}
