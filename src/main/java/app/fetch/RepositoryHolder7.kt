/*
 * Wraps a keyed lookup in a cold flow that emits loading, then success with the result or a failed
 * state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryHolder7 @Inject constructor(private val repository: UserAccountService) {
    fun loadByKey(key: String): Flow<Response<*>> = flow {
        try {
            emit(Response.Loading<List<String>>())
            // The key is passed to the service unchanged; an exception yields the failed state.
            repository.loadByKey(key).let { value ->
                emit(Response.Success(value))
            }
        } catch (e: Exception) {
            emit(Response.Failed<String>())
        }
    }

}
