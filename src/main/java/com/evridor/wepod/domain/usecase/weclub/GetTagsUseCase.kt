/*
 * Loads tags as a cold flow after a caller-set wait, emitting Loading, then Success with the list
 * or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import com.evridor.core.data.model.TagModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetTagsUseCase(private val repository: WeClubRepository) {

    operator fun invoke(delay: Long): Flow<Resource2<ArrayList<TagModel>>> = flow {
        try {
            emit(Resource2.Loading())
            // Comes after Loading, so collectors already show loading during the wait; zero or
            // negative values return at once.
            delay(delay)
            val scoreAccount = repository.getTags()
            emit(Resource2.Success(scoreAccount))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
