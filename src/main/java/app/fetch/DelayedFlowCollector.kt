/*
 * Emits Loading, waits half a second, then emits the fetched tracking id as Success, or Failed on
 * any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.collectDelayed(owner: DelayedSource) {
    try {
        emit(Response.Loading())

        delay(500)

        val result = owner.repository.getTrackingId()
        emit(Response.Success(result))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
