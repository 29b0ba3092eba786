package com.evridor.feature.chat.common.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.UserDataHolder
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultUserInfo
import com.fennolin.podchat.requestobject.RequestConnect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's side of the chat connection: MainActivity connects, closes (app in the background)
 * and resumes the chat through it, and the screens read its state. It listens to the chat SDK, so
 * the socket's states and errors land in the state and in the status log.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    val chat: Chat
) : ViewModel(), ChatListener {

    data class ScreenState(
        val chatState: String? = null,
        val isPing: Boolean = false,
        val isDisconnect: Boolean = false,
        val isReconnecting: Boolean = false,
        val errorMessage: String? = null,
        val isLoading: Boolean = false,
        val userInfo: ResultUserInfo? = null,
        // Only the chat's own ready state counts, past the socket's OPEN and ASYNC_READY;
        // MainActivity clears it when it closes the chat.
        val isConnected: Boolean = false
    )

    data class ChatLog(
        val text: String,
        val isError: Boolean,
        val time: Long
    )

    val state = MutableStateFlow(ScreenState())

    // MainActivity reads and writes the connection flags under this name.
    val chatState get() = state

    /*
     * The chat steps MainActivity runs as flows (its UseCaseCall) after its own calls: on
     * disconnect the socket is closed and the listener leaves; on close (the app in the background)
     * the listener leaves, and on resume it comes back, as V2's close and resume pair them.
     */
    val disconnectUseCase: () -> Unit = {
        chat.closeChat()
        chat.removeListener(this)
    }
    val closeChatUseCase: () -> Unit = { chat.removeListener(this) }
    val resumeChatUseCase: () -> Unit = { chat.addListener(this) }

    // Newest entries first, at most 30.
    var chatLogs: ArrayList<ChatLog> = ArrayList()
        private set

    init {
        log("init")
    }

    fun log(text: String, isError: Boolean = false) {
        synchronized(this) {
            if (chatLogs.size >= 30) {
                chatLogs = ArrayList(chatLogs.subList(0, 29))
            }
            chatLogs.add(0, ChatLog(text, isError, System.currentTimeMillis()))
        }
    }

    /**
     * Connects the chat to the socket address the client configuration gives, as the logged-in
     * user (UserDataHolder's token), under the given type codes; the first becomes active.
     */
    fun connectChat(context: Context, socketAddress: String?, vararg typeCodes: String) {
        log("connect()", true)
        chat.addListener(this)
        chat.setTypeCode(true, null, arrayOf(*typeCodes))
        state.value = state.value.copy(isPing = true, isDisconnect = false, errorMessage = null)
        chat.connect(
            RequestConnect.Builder(
                socketAddress, null, null, UserDataHolder.getInstance().getToken(),
                null, null, null, null
            ).build()
        )
    }

    fun closeChat() {
        chat.closeChat()
    }

    /**
     * Resumes the chat; when it is not ready, the socket is opened again.
     */
    fun resumeChat() {
        if (!chat.resumeChat()) {
            chat.reconnectNow()
        }
    }

    override fun onChatState(state: String?) {
        log(state ?: "")
        this.state.value = this.state.value.copy(
            chatState = state,
            isConnected = state == "CONNECTED",
            isReconnecting = state == "RECONNECTING"
        )
    }

    override fun onError(content: String?, error: ErrorOutPut?) {
        log("onError:$content", true)
        state.value = state.value.copy(errorMessage = error?.errorMessage ?: content)
    }

    override fun onCleared() {
        super.onCleared()
        log("on cleared")
        chat.removeListener(this)
    }
}
