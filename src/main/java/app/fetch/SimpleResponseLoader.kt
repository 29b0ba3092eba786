/*
 * Loads everything from the repository as a flow: it emits Loading, then Success with the result,
 * or Failed if any exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SimpleResponseLoader @Inject constructor(
    private val repository: ChequeApi2
)  {

    fun load()
    : Flow<Response<Any>> {
        return flow{
            try {
                emit(Response.Loading())
                // The result is typed Any, so callers must cast it themselves.
                val responseBody = repository.fetchAll()
                emit(Response.Success(responseBody))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
