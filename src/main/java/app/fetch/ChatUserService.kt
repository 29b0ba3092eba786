package app.fetch

import android.content.Context
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ResultUserInfo

/**
 * The chat session service (in no file; written from its callers and its implementor ChatSessionImpl, which
 * forwards to a ChatClient). ChatListenerRegistrar adds a listener; ListenerRegisterCollector, the piece of
 * ListenerRegistry.remove, calls registerListener, which removes it.
 */
interface ChatUserService {
    fun registerListener(listener: ChatListener?): Any?

    fun addListener(listener: ChatListener?): Any?

    suspend fun getUserInfo(): ResultUserInfo?

    fun initialize(context: Context, token: String, socketAddress: String, ssoAddress: String, paths: Array<String>): Any?

    fun logout(): Any?

    fun close(): Any?

    fun connect(): Any?

    fun disconnect(): Any?
}
