/*
 * Turns one club lookup into a cold flow that emits loading, then the result or a failure.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SyncSource @Inject constructor(private val source: ClubDataSource) {
    fun SyncFetch(id: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            val fetch = source.getClub(id)
            emit(Response.Success(fetch))
        } catch (e: Exception) {
            // The caught exception is dropped, so collectors see only a failure.
            emit(Response.Failed())
        }
    }
}
