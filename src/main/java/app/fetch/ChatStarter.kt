/*
 * Starts the chat client with the app flavor and the given threads, then emits one marker whether
 * the start succeeded or threw.
 */
package app.fetch

import android.content.Context
import com.evridor.core.common.util.AppFlavor
import kotlinx.coroutines.flow.FlowCollector

class ChatStarter(
    private val chatClient: ChatUserService
) {
    suspend fun FlowCollector<Any>.startChat(
        context: Context,
        serverUrl: String?,
        token: String?,
        threads: Array<String>
    ) {
        try {
            chatClient.start(
                context = context,
                serverUrl = serverUrl,
                token = token,
                flavor = AppFlavor.flavor,
                threads = *threads
            )
            emit(Any())
        } catch (e: Exception) {
            emit(Any())
        }
    }
}
