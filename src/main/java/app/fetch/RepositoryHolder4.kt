/*
 * Wraps the service's loadData call in a cold flow that emits loading, then success with the
 * result or a failed state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryHolder4 @Inject constructor(private val repository: UserAccountService) {
    fun fetchData(): Flow<Response<*>> = flow {
        try {
            emit(Response.Loading<List<String>>())
            // The service is called again on each collection of the returned flow.
            repository.loadData().let { value ->
                emit(Response.Success(value))
            }
        } catch (e: Exception) {
            emit(Response.Failed<String>())
        }
    }

}
