/*
 * Loads one page of club campaigns for a chips id that may be null, as a cold Flow that emits
 * Loading, then Success with the list or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class ClubCampaignByStatusUseCase @Inject constructor(
    private val repository: WeClubRepository
) {
    fun clubCampaignByStatus(chipsId: Int?, pageNo: Int, pageSize: Int): Flow<Resource2<ArrayList<*>>> = flow {
        try {
            emit(Resource2.Loading())
            // Each new collection requests the page again, because this use case keeps no cache.
            val clubCampaignByStatus = repository.getClubCampaignByStatus(chipsId,pageNo,pageSize)
            emit(Resource2.Success(clubCampaignByStatus))
        }catch (e: Exception){
            emit(Resource2.Error())
        }
    }
}
