/*
 * Fetches one page of score history as a cold flow that emits Loading, then Success with the list
 * or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ClubScoreHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetScoreHistoryUseCase(private val repository: WeClubRepository) {

    operator fun invoke(
        page: Int,
        size: Int
    ): Flow<Resource2<ArrayList<ClubScoreHistoryModel>>> = flow {
        try {
            emit(Resource2.Loading())
            // Page and size go to the repository unchanged; no bounds are checked here.
            val scoreAccount = repository.getScoreHistory(page, size)
            emit(Resource2.Success(scoreAccount))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
