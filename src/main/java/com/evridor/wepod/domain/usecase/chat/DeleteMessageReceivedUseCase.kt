/*
 * Posts a message-deletion notice for a thread on the default EventBus when the returned flow is
 * collected.
 */
package com.evridor.wepod.domain.usecase.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import messageevent.DeleteMessageEvent
import org.greenrobot.eventbus.EventBus

class DeleteMessageReceivedUseCase {
    operator fun invoke(threadId: Long?): Flow<Any?> {
        return flow {
            try {
                EventBus.getDefault().post(DeleteMessageEvent(threadId))
                emit(Any())
            } catch (e: Exception) {
                // A failed post emits null, while success emits a non-null placeholder.
                emit(null)
            }
        }
    }
}
