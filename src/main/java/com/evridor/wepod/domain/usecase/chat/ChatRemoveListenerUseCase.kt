/*
 * Detaches the given chat listener through the repository when the flow is collected, then emits
 * one marker value whether removal succeeds or throws; the constructor is available for injection.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ChatRemoveListenerUseCase @Inject constructor(
    private val repository: ChatRepository
) {
    fun removeListener(listener: ChatListener): Flow<Any> = flow {
        try {
            repository.removeListener(listener)
            emit(Any())
        } catch (e: Exception) {
            emit(Any())
        }
    }
}
