/*
 * Fetches a slice of clubs as a cold flow that emits Loading, then Success with the repository's
 * list, or Failed when the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RangedListUseCase @Inject constructor(
    private val repository: ClubDataSource
) {
    fun rangedListFlow(
        offset: Int,
        limit: Int
    ): Flow<Response<List<Club>?>> = flow {
        try {
            emit(Response.Loading())
            // offset and limit pass through unchecked.
            val list = repository.getClubs(offset, limit)
            emit(Response.Success(list))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
