/*
 * Clears the story cache table and reports the outcome as a single boolean emission.
 */
package com.evridor.wepod.domain.usecase.story

import com.evridor.wepod.data.local.database.dao.StoryCacheDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteStoryCacheUseCase(
    private val dao: StoryCacheDao
) {

    fun clearCache(): Flow<Boolean> = flow {
        try {
            dao.deleteAll()
            emit(true)
        } catch (e: Exception) {
            // Any caught exception becomes false, so the collector does not see it.
            emit(false)
        }
    }
}
