package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes query to search unchanged; any exception becomes a Failed without cause.
 */
internal suspend fun FlowCollector<Response<Any>>.collectKeyed(owner: KeyedSource, query: String) {
    try {
        emit(Response.Loading())

        val result = owner.repository.search(query)
        emit(Response.Success(result))

    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
