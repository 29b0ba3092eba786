/*
 * Exposes the account service's query lookup as a cold flow: loading first, then the untyped
 * result as success, or a failure with no detail on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QueryServiceHolder @Inject constructor(
    private val service: AccountService,
) {

    fun fetchByQuery(query: String): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val data = service.fetchByQuery(query)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
