package com.evridor.wepod.domain.usecase.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import messageevent.DeleteMessageEvent
import zh.c_2

class DeleteMessageReceivedUseCase {
    operator fun invoke(threadId: Long?): Flow<Any?> {
        return flow {
            try {
                c_2.c().l(DeleteMessageEvent(threadId))
                emit(Any())
            } catch (e: Exception) {
                // Null marks failure; success emits a non-null value, so collectors can test for
                // null.
                emit(null)
            }
        }
    }
}
