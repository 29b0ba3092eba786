package usecase

import app.fetch.ClubDataSource
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ClubModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A draw club campaign's details. Loading, then Success or Failed. */
class GetClubCampaignDetailsUseCase @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(campaignId: Long): Flow<Response<ClubModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getClub(campaignId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
