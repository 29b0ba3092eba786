package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.CoefficientCampaignDetailModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A coefficient campaign's details, after a wait of delayMillis. Loading, then Success or Failed. */
class GetCoefficientCampaignDetailsUseCase @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(delayMillis: Long, campaignId: Long): Flow<Response<CoefficientCampaignDetailModel>> = flow {
        try {
            emit(Response.Loading())
            delay(delayMillis)
            emit(Response.Success(repository.getCoefficientCampaignDetail(campaignId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
