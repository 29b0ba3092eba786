/*
 * Wraps a campaign join for the given id in a cold flow, so each collection emits Loading, submits
 * to the repository again, then emits Success with its result or Failed if it throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LongQueryUseCase @Inject constructor(
    private val repository: ClubDataSource
) {
    fun longQueryFlow(id: Long): Flow<Response<CampaignEntryResult?>> = flow {
        try {
            emit(Response.Loading())
            val result = repository.submitCampaignJoin(id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // The exception is dropped, so Failed carries no cause.
            emit(Response.Failed())
        }
    }
}
