package app.fetch

import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatListenerRegistrar @javax.inject.Inject constructor(
    private val chatClient: ChatUserService
) {
    fun register(listener: ChatListener): Flow<Any> = flow {
        try {
            chatClient.addListener(listener)
        } catch (e: Exception) {
            // Failure emits nothing, so only a successful registration emits the marker; the
            // exception is not rethrown, as callers collect in viewModelScope without a catch.
            return@flow
        }
        emit(Any())
    }
}
