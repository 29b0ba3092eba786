package app.fetch

import android.content.Context
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ResultUserInfo
import com.fennolin.podchat.requestobject.RequestConnect
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * The chat client over the chat SDK (in no file; ChatServiceFactory makes it for ChatClient, and its pieces
 * UserInfoListener and UserInfoTimeoutHandler read its [chat]). initialize keeps the session's token, socket address
 * and type codes; connect opens the socket with them, as ChatViewModel.connectChat does.
 */
class UserInfoRepository @Inject constructor(@JvmField val chat: Chat) : ChatClient {
    private var socketAddress: String? = null
    private var typeCodes: Array<out String> = emptyArray()

    override fun initialize(context: Context, token: String, socketServerAddress: String, ssoAddress: String, vararg paths: String) {
        chat.setToken(token)
        socketAddress = socketServerAddress
        typeCodes = paths
    }

    override fun addListener(chatListener: ChatListener) = chat.addListener(chatListener)

    override fun removeListener(chatListener: ChatListener) = chat.removeListener(chatListener)

    override fun connect() {
        chat.setTypeCode(true, null, arrayOf(*typeCodes))
        chat.connect(RequestConnect.Builder(socketAddress, null, null, chat.token, null, null, null, null).build())
    }

    override fun start() {
        if (!chat.resumeChat()) chat.reconnectNow()
    }

    override fun disconnect() = chat.closeChat()

    override fun logout() {
        chat.closeChat()
        chat.setToken(null)
    }

    /** The signed-in user's profile; fails after 15 seconds without an answer. */
    override suspend fun getUserInfo(): ResultUserInfo? = withTimeout(15_000.milliseconds) {
        suspendCancellableCoroutine { cont ->
            val requestId = Ref.ObjectRef<String>()
            val listener = UserInfoListener(requestId, this@UserInfoRepository, "getUserInfo", cont)
            chat.addListener(listener)
            requestId.element = chat.getUserInfo()
            @Suppress("UNCHECKED_CAST")
            cont.invokeOnCancellation(UserInfoTimeoutHandler(this@UserInfoRepository, "getUserInfo", cont, listener) as (Throwable?) -> Unit)
        }
    }
}
