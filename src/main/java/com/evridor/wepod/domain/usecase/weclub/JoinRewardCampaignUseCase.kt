/*
 * Wraps a campaign join request in a cold flow that emits Loading, then Success with the
 * repository result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import repository.WeClubRepository
import kotlinx.coroutines.flow.flow

class JoinRewardCampaignUseCase(private val repository: WeClubRepository) {
    operator fun invoke(campaignId: Long) = flow {
        try {
            emit(Resource.Loading())
            val response =
                repository.joinRewardCampaign(campaignId)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
