/*
 * Registers a chat listener with the repository when the returned flow is collected, then emits a
 * single placeholder value.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ChatAddListenerUseCase @Inject constructor(private val repository: ChatRepository) {

    operator fun invoke(listener: ChatListener): Flow<Any> = flow {
        try {
            repository.addListener(listener)
            emit(Any())
        } catch (e: Exception) {
            // A failure emits the same placeholder, so collectors cannot tell the two outcomes
            // apart.
            emit(Any())
        }
    }

}
