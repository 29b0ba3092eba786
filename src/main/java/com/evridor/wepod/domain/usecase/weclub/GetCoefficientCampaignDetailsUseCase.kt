/*
 * Wraps one repository fetch of a coefficient campaign's details in a cold flow that emits
 * Loading, suspends for the given milliseconds, then emits Success with the result, or Error if
 * anything throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.CoefficientCampaignDetailModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetCoefficientCampaignDetailsUseCase(
    private val repository: WeClubRepository,
) {
    fun getCoefficientCampaignDetails(
        campaignId: Long,
        delay: Long,
    ) = flow<Resource<CoefficientCampaignDetailModel>> {
        try {
            emit(Resource.Loading())
            // A zero or negative delay returns at once.
            delay(delay)
            val data = repository.getCoefficientCampaignDetails(campaignId)
            emit(Resource.Success(data))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
