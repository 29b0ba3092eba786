/*
 * Leaves a bot through BotRepository and then deletes the cached thread row, emitting Loading,
 * then either Success with the repository result or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class LeaveBotUseCase(
    private val repository: BotRepository,
    private val dao: ChatThreadCacheDao
) {

    operator fun invoke(threadId: Long, correlationId: String): Flow<Resource2<Any>> {
        return flow {
            try {
                emit(Resource2.Loading())
                val result = repository.leaveBot(correlationId)
                // This runs only after leaveBot returns, so a failed server call keeps the row. A
                // failing delete also yields Error, even though the bot was already left.
                dao.delete(threadId)
                emit(Resource2.Success(result))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }
}
