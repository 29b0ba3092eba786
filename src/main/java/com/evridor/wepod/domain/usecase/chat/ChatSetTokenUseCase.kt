/*
 * Applies a new token to the chat client and then reconnects, inside a cold flow that does nothing
 * until it is collected.
 */
package com.evridor.wepod.domain.usecase.chat

import com.fennolin.podchat.chat.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatSetTokenUseCase(
    val chat: Chat
) {
    operator fun invoke(token: String): Flow<Any?> {
        return flow {
            try {
                chat.setToken(token)
                chat.reconnectNow()
                emit(Any())
            } catch (e: Exception) {
                // A failure emits the same placeholder as success.
                emit(Any())
            }
        }
    }
}
