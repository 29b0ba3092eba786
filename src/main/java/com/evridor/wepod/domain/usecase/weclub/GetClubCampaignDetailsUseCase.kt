package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import repository.WeClubRepository
import kotlinx.coroutines.flow.flow

/**
 * Loads the details of a club campaign from the repository as a stream of resource states.
 */
class GetClubCampaignDetailsUseCase(
    private val repository: WeClubRepository
) {
    /**
     * Each collection runs a new lookup for campaignId; the response reaches Success as returned,
     * with no mapping here.
     */
    operator fun invoke(campaignId: Long) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getClubCampaignDetails(
                campaignId = campaignId
            )
            emit(Resource2.Success(data = response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
