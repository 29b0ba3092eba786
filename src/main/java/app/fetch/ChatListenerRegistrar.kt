package app.fetch

import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.FlowCollector

class ChatListenerRegistrar(
    private val chatClient: ChatUserService
) {
    suspend fun FlowCollector<Any>.registerListener(listener: ChatListener) {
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
