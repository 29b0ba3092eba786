/*
 * Connects the chat client, then emits one marker whether connecting succeeded or threw.
 */
package app.fetch

import kotlinx.coroutines.flow.FlowCollector

class ChatSessionController(
    private val chatClient: ChatUserService
) {
    suspend fun FlowCollector<Any>.connectSession() {
        try {
            chatClient.connect()
            emit(Any())
        } catch (e: Exception) {
            emit(Any())
        }
    }
}
