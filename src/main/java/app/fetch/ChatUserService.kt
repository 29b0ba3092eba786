package app.fetch

import com.fennolin.podchat.chat.ChatListener

/**
 * The chat session service (in no file; written from its callers and its implementor ChatSessionImpl): only the
 * members the built callers use. ChatListenerRegistrar adds a listener; ListenerRegisterCollector, the piece of
 * ListenerRegistry.remove, calls registerListener.
 */
interface ChatUserService {
    fun addListener(listener: ChatListener?): Any

    fun registerListener(listener: ChatListener?): Any
}
