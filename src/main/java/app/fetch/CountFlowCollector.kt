/*
 * Emits Loading, then the order fetched through the owner's repository as Success, or Failed if
 * anything throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.collectCount(owner: CountSource) {
    try {
        emit(Response.Loading())

        val result = owner.repository.getOrder()
        emit(Response.Success(result))

    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
