/*
 * Wraps one transfer lookup in a cold Flow that emits Loading, then exactly one Success or Failed,
 * each held back until at least three seconds have passed since collection began.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ShebaTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContentRepository @Inject constructor(
    private val api: TransferResultApi
) {

    fun fetch(path: String, attempts: Int): Flow<Response<ShebaTransferResponse>> = flow {
        emit(Response.Loading())
        val startTime = System.currentTimeMillis()

        try {
            val raw = api.getShebaTransfer(path, attempts)
            val diff = System.currentTimeMillis() - startTime
            // For example, a call taking 1200 ms waits 1800 ms more, while one taking 3500 ms
            // gives a negative value and no wait.
            val remaining = 3000L - diff
            if (remaining > 0) {
                delay(remaining)
            }
            emit(Response.Success(raw))
        } catch (e: Exception) {
            val diff = System.currentTimeMillis() - startTime
            val remaining = 3000L - diff
            if (remaining > 0) {
                delay(remaining)
            }
            emit(Response.Failed())
        }
    }
}
