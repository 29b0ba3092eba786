/*
 * Loads frequent transitions in a cold flow that emits Loading, then Success or Failed, each held
 * back by delayMs.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PageRepository4 @Inject constructor(
    private val source: SmartTransferApi2,
) {
    fun loadPages(
        delayMs: Long,
    ) = flow<Response<ArrayList<SmartTransferFrequentTransitionResponse>>> {
        try {
            emit(Response.Loading())
            val pages = source.getFrequentTransitions()
            // The wait comes after the call, so Success arrives delayMs after the data is ready.
            delay(delayMs)
            emit(Response.Success(pages))

        } catch (e: Exception) {
            // The same wait on failure keeps both outcomes equally delayed.
            delay(delayMs)
            emit(Response.Failed())

        }
    }
}
