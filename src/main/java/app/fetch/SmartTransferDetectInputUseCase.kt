/*
 * Detects the type of an input string through the smart-transfer API and emits Loading, then
 * Success with the result or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SmartTransferDetectInputUseCase @Inject constructor(
    private val source: SmartTransferApi2,
) {

    fun loadSource(
        input: String,
        delay: Int,
    ) = flow<Response<Any?>> {
        emit(Response.Loading())
        val data = try {
            source.detectInputType(
                input,
                delay,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector stops the flow instead of reporting
            // Failed.
            throw e
        } catch (e: Exception) {
            emit(Response.Failed())
            // Ends the flow after Failed, so Success is never emitted on an error.
            return@flow
        }
        emit(Response.Success(data))
    }

}
