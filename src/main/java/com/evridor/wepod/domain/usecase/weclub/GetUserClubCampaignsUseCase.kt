/*
 * Fetches one page of the user's club campaigns as a cold flow; each collection repeats the call,
 * emitting Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ClubModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetUserClubCampaignsUseCase(private val repository: WeClubRepository) {

    operator fun invoke(
        page: Int,
        size: Int
    ): Flow<Resource2<ArrayList<ClubModel>>> = flow {
        try {
            emit(Resource2.Loading())
            val scoreAccount = repository.getUserClubCampaigns(page, size)
            emit(Resource2.Success(scoreAccount))
        } catch (e: Exception) {
            // No cause is attached, so collectors cannot tell failures apart.
            emit(Resource2.Error())
        }
    }
}
