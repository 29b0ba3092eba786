package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use-case that loads the club home state.
 */
class ItemSync @Inject constructor(
    private val source: ClubDataSource
) {

    // Emits Loading, waits, then emits the result; any exception ends in Failed.
    operator fun invoke(delayMillis: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // Loading is already emitted, so collectors can show it through the whole delay.
            delay(delayMillis)
            val result = source.getClubHome()
            // A null home fails this cast and becomes Failed.
            emit(Response.Success(result as Any))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
