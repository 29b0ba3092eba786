/*
 * Wraps the repository close call in a cold flow that emits one marker value whether the call
 * returns or throws.
 */
package com.evridor.wepod.domain.usecase.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ChatCloseUseCase(
    private val repository: ChatRepository
) {
    fun close(): Flow<Any> = flow {
        try {
            repository.close()
            emit(Any())
        } catch (e: Exception) {
            emit(Any())
        }
    }
}
