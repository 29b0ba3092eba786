/*
 * Fetches one gift card category after a given delay, emitting Loading at once and then Success or
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class TimedSource @Inject constructor(
    private val source: DigitalGiftApi,
) {
    fun fetch(delay: Long, categoryId: Long, isGoldGift: Boolean) = flow {
        emit(Response.Loading())
        val result = try {
            delay(delay)
            source.getGiftCardCategory(categoryId)
        } catch (exception: Exception) {
            // Rethrowing cancellation means a collector cancelled during the delay or the call
            // gets no Failed.
            if (exception is CancellationException) throw exception
            emit(Response.Failed())
            // Ending the flow here means Success never follows Failed.
            return@flow
        }
        emit(Response.Success(result))
    }
}
