/*
 * Fetches the whole reward campaign list in a cold flow: Loading first, then a pause of the given
 * milliseconds, then Success with the list, or Error if the delay or the fetch throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.RewardCampaignResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetRewardCampaignsUseCase(
    private val repository: WeClubRepository,
) {
    fun getRewardCampaigns(delay: Long) = flow<Resource<List<RewardCampaignResponse>>> {
        try {
            emit(Resource.Loading())
            delay(delay)
            val data = repository.getRewardCampaigns()
            emit(Resource.Success(data))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
