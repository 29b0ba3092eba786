/*
 * Fetches credit info after a set pause, in a cold flow of Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DelayedSource3 @Inject constructor(
    private val source: CreditApi,
) {
    fun delayedFetchFlow(
        delayDuration: Long,
    ) = flow {
        try {
            emit(Response.Loading())

            // This comes after Loading, so the wait shows as loading; a zero or negative duration
            // skips it.
            delay(delayDuration)

            // Actual action
            val data = source.getCreditInfo()

            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed<CreditData>())
        }
    }
}
