package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use-case that loads the list of tags.
 */
class ItemList @Inject constructor(
    private val source: ClubDataSource
) {

    // Emits Loading, waits, then emits the result; any exception ends in Failed.
    operator fun invoke(delayMillis: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // Zero delayMillis skips the pause.
            delay(delayMillis)
            val result = source.getTags()
            // Success carries no element type; a null tag list fails the cast and yields Failed.
            emit(Response.Success(result as Any))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
