/*
 * Emits Loading, pauses delayMs milliseconds, then emits the repository result for firstInput as
 * Success; any Exception from those steps becomes Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

suspend fun FlowCollector<Response<Any?>>.requestWithDelay(delayMs: Long, owner: DelayedRequestHelper, firstInput: String) {
    try {
        emit(Response.Loading())
        // Wait before issuing the request.
        delay(delayMs.milliseconds)
        val result = owner.repository.request(firstInput)
        emit(Response.Success(result))
    } catch(exception: Exception) {
        // The exception's detail is dropped.
        emit(Response.Failed())
    }
}
