/*
 * Loads one item by id as a cold flow that emits Loading, then Success with the API result or
 * Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemLoader4 @Inject constructor(
    private val clubFaqApi: ClubFaqApi
) {
    /**
     * The star-projected type hides the payload type, so collectors must cast the Success data.
     */
    fun loadItem(itemId: Long): Flow<Response<*>> {
        return flow {
            try {
                emit(Response.Loading())
                val data = clubFaqApi.getItem(itemId)
                emit(Response.Success(data))
            } catch (exception: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
