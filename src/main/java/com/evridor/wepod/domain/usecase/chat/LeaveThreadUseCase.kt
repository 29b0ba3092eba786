/*
 * Leaves a thread and removes its cached row, emitting Loading first and then Success with a plain
 * Any() or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class LeaveThreadUseCase(
    private val repository: ThreadRepository,
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {

    operator fun invoke(typeCode: String, isChannel: Boolean, threadId: Long): Flow<Resource2<Any>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // Channels skip the server call, so for them only the local cache row is deleted.
                if (!isChannel) {
                    repository.leaveThread(typeCode, threadId)
                }
                // For non-channel threads this runs only once leaveThread returns. If leaveThread
                // throws, the row stays and Error is emitted.
                dao.delete(threadId)
                emit(Resource2.Success(Any()))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }
}
