/*
 * Pins a chat thread on the server unless local is set, then updates its cached row, emitting
 * Loading followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import repository.ThreadRepository
import kotlinx.coroutines.flow.flow

class PinThreadUseCase(
    private val repository: ThreadRepository,
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {
    operator fun invoke(
        typeCode: String,
        local: Boolean,
        threadId: Long
    ) = flow {
        try {
            emit(Resource2.Loading())
            if (!local) repository.pinThread(typeCode, threadId)
            val cache = dao.findById(threadId)
            cache?.let {
                val thread = it.getThread(gson)
                thread.pin = true
                // Pin state is kept twice, in the parsed thread JSON and in the row's own pin and
                // order columns.
                it.pin = true
                val lowestOrder = dao.getLowestPinOrder()
                // Example: a lowest pin order of -3 gives -4; null from the DAO gives 0.
                it.pinOrder = lowestOrder?.minus(1) ?: 0
                it.threadJson = gson.toJson(thread)
                dao.update(it)
            }
            emit(Resource2.Success(Any()))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
