package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.CampaignDetailModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A discount campaign's details. Loading, then Success or Failed. */
class StreamLoader @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(campaignId: Long): Flow<Response<CampaignDetailModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getCampaignDetail(campaignId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
