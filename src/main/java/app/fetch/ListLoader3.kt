/*
 * Wraps ClubDataSource.getDiscounts in a cold Flow. Each collection emits Loading, then Success
 * holding the discounts, or Failed if any Exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListLoader3 @Inject constructor(
    private val source: ClubDataSource,
) {

    fun load(
        startTime: Long?,
        endTime: Long?,
        count: Int,
        offset: Int
    ): Flow<Response> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(source.getDiscounts(startTime, endTime, count, offset)))
        } catch (e: Exception) {
            // The caught exception is dropped; Failed carries no cause.
            emit(Response.Failed())
        }
    }
}
