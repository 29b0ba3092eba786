/*
 * Builds a cold flow of reward campaigns: each collection emits Loading, suspends for delayMillis,
 * fetches the list from the repository, then emits Success, or Failed if any step throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DelayedListUseCase @Inject constructor(
    private val repository: ClubDataSource
) {
    fun delayedListFlow(
        delayMillis: Long
    ): Flow<Response<List<RewardCampaign>?>> = flow {
        try {
            emit(Response.Loading())
            // Loading is already emitted, so observers stay in the loading state for the whole
            // wait.
            delay(delayMillis)
            val list = repository.getRewardCampaigns()
            emit(Response.Success(list))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
