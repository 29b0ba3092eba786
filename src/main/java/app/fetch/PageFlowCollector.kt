/*
 * Emits Loading, then everything fetchAll returns as Success, or Failed if the fetch throws any
 * exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.collectPage(owner: PageSource) {
    try {
        emit(Response.Loading())

        val result = owner.repository.fetchAll()
        emit(Response.Success(result))

    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
