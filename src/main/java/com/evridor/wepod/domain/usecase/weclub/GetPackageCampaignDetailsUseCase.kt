/*
 * Follows the same Loading, delay and fetch sequence as the coefficient case, but for a package
 * campaign's details; nothing runs until the flow is collected, and each collection repeats the
 * fetch.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.PackageCampaignDetailModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetPackageCampaignDetailsUseCase(
    private val repository: WeClubRepository,
) {
    fun getPackageCampaignDetails(
        campaignId: Long,
        delay: Long,
    ) = flow<Resource<PackageCampaignDetailModel>> {
        try {
            emit(Resource.Loading())
            // Suspends for delay milliseconds between Loading and the request.
            delay(delay)
            val data = repository.getPackageCampaignDetails(campaignId)
            emit(Resource.Success(data))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
