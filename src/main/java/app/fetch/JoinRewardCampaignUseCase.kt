package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Joins a reward campaign. Loading, then Success or Failed. */
class JoinRewardCampaignUseCase @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(campaignId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.submitCampaignJoin(campaignId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
