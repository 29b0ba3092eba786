/*
 * Disconnects through the repository when the flow is collected, then emits one marker value, also
 * after an exception.
 */
package com.evridor.wepod.domain.usecase.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ChatDisconnectUseCase(
    private val repository: ChatRepository
) {
    fun disconnect(): Flow<Any> = flow {
        try {
            repository.disconnect()
            // Holds back the emission for 2000 ms after a normal return; the catch path emits at
            // once.
            delay(2000)
            emit(Any())
        } catch (e: Exception) {
            emit(Any())
        }
    }
}
