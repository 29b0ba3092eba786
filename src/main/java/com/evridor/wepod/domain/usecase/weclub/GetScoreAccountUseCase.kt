/*
 * Wraps the score-account fetch in a cold flow: each collection calls the repository again,
 * emitting Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetScoreAccountUseCase(private val repository: WeClubRepository) {

    operator fun invoke(): Flow<Resource2<ScoreAccountResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val scoreAccount = repository.getScoreAccount()
            emit(Resource2.Success(scoreAccount))
        } catch (e: Exception) {
            // The caught exception is dropped, so collectors learn only that the call failed.
            emit(Resource2.Error<ScoreAccountResponse>())
        }
    }
}
