/*
 * Calls the repository pause when the flow is collected and emits one marker value, even if it
 * throws.
 */
package com.evridor.wepod.domain.usecase.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ChatPauseUseCase(
    private val repository: ChatRepository
) {
    fun pause(): Flow<Any> = flow {
        try {
            repository.pause()
            emit(Any())
        } catch (e: Exception) {
            emit(Any())
        }
    }
}
