package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use-case that loads the package campaign detail for one item.
 */
class ItemRetry @Inject constructor(
    private val source: ClubDataSource
) {

    // Emits Loading, waits, then emits the result; any exception ends in Failed.
    operator fun invoke(itemId: Long, delayMillis: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // A zero or negative delayMillis skips the wait; Loading still comes first.
            delay(delayMillis)
            val result = source.getPackageCampaignDetail(itemId)
            // Callers must cast the Any payload back; a null result ends in Failed.
            emit(Response.Success(result as Any))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
