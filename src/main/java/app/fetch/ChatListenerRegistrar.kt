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
            emit(Any())
        } catch (e: Exception) {
            // Failure emits the same marker as success, signalling only that registration
            // finished.
            emit(Any())
        }
    }
}
