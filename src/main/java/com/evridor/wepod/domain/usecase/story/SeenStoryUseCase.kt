/*
 * Marks one story as seen in the cache by id, emitting true on success and false if the DAO call
 * throws.
 */
package com.evridor.wepod.domain.usecase.story

import com.evridor.wepod.data.local.database.dao.StoryCacheDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SeenStoryUseCase(
    private val dao: StoryCacheDao
) {
    fun markSeen(storyId: Long): Flow<Boolean> = flow {
        try {
            dao.seen(storyId)
            emit(true)
        } catch (e: Exception) {
            emit(false)
        }
    }
}
