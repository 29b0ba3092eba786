/*
 * Fetches one Sheba book in a cold flow that emits Loading, then Success with it or Failed on any
 * exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PageStore2 @Inject constructor(
    private val store: ShebaApi2,
) {
    fun fetchStore(
        delayMs: Long,
    ) = flow<Response<Any?>> {
        try {
            emit(Response.Loading())
            // This local val shadows the store field only inside the try block.
            val store = store.getShebaBookById(delayMs)
            emit(Response.Success(store))

        } catch (e: Exception) {
            emit(Response.Failed())

        }
    }
}
