package com.fennolin.podchat.helper.chat.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.util.NetworkUtils.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A class that manages the connection to a chat service, implementing the IChatConnectionManager interface.
 * This class handles connection state, network availability, and provides methods for managing the chat connection.
 *
 * @constructor Creates an instance of ChatConnectionManager with the given context and chat instance.
 * @param context The application context used for accessing network utilities.
 * @param chat The Chat instance representing the chat service.
 */
class ChatConnectionManager(
    private val context: Context,
    private val chat: Chat,
) : BaseLoggerClass(), IChatConnectionManager, ChatListener {
    companion object {
        const val TAG = "CONNECTION_MANAGER"
    }

    /**
     * Returns the logging tag for this class.
     */
    override fun getLoggerTag(): String = TAG

    /**
     * StateFlows holding the connected flag and the chat state.
     */
    private var _connectedChange = MutableStateFlow<Boolean>(false)
    /**
     * Holds "IDLE" until the first non-null onChatState arrives.
     */
    private var _connectionState = MutableStateFlow<String>("IDLE")

    /**
     * Read-only views of the connection state.
     */
    private val connectedChange = _connectedChange.asStateFlow()
    private val connectionStateChange = _connectionState.asStateFlow()

    /**
     * Atomic Boolean to manage reconnection state.
     */
    private var reconnectIsFree = AtomicBoolean(false)

    /**
     * Handler for managing reconnection attempts.
     */
    private val freeTryHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runnable for freeing the reconnection state after a delay.
     */
    private val freeTryRunnable = Runnable {
        freeReconnect()
    }

    /**
     * Initializes the ChatConnectionManager and sets this instance as the listener for chat events.
     */
    init {
        logD("init")
        // Registered from construction on, so chat states arriving during setup reach onChatState.
        chat.setListener(this)
    }

    /**
     * Handles state change (connect or disconnect) of the chat.
     *
     * @param chatState The new state of the chat.
     */
    override fun onChatState(chatState: String?) {
        super.onChatState(chatState)
        chatState?.let {
            // Only the exact string "CONNECTED" frees the reconnect flag and sets the connected
            // flag. Any other non-null state sets it false. A null state changes neither flow.
            if (it == "CONNECTED") {
                freeReconnect()
                _connectedChange.update { true }
            } else {
                _connectedChange.update { false }
            }
            // StateFlow skips values equal to the current one, so repeated identical states are
            // not re-emitted.
            _connectionState.update { chatState }
        }
    }

    /**
     * Frees the reconnect lock, allowing reconnection attempts.
     */
    private fun freeReconnect() {
        reconnectIsFree.set(true)
    }

    /**
     * Locks the reconnect state, preventing further reconnection attempts until freed.
     */
    private fun lockReconnect() {
        reconnectIsFree.set(false)
    }

    /**
     * Returns the Chat instance.
     *
     * @return The Chat instance associated with this manager.
     */
    override fun getChat(): Chat =
        chat

    /**
     * Attempts to reconnect to the chat service if not already in the process of reconnecting.
     *
     * @return The state of the reconnect flag after the call.
     */
    override fun reconnect(): Boolean {
        logD ("RECONNECT CHAT : reconnectIsFree=${reconnectIsFree}")

        // The flag starts false, so this does nothing until a CONNECTED state or a pending timer
        // frees it.
        if (reconnectIsFree.compareAndSet(true, false)) {
            lockReconnect()

            getChat().reconnectNow()

            // After 10,000 ms on the main looper the flag is freed, even if no CONNECTED state
            // ever arrives.
            freeTryHandler.postDelayed(freeTryRunnable, 10_000)
        }

        // The flag is locked just above, so this is false when an attempt was started and also
        // when one was blocked. It is true only if something freed the flag in between.
        return reconnectIsFree.get()
    }

    /**
     * Checks if the chat service is ready.
     *
     * @return True if the chat service is ready, false otherwise.
     */
    override fun chatIsReady(): Boolean =
        getChat().isChatReady

    override fun asyncIsReady(): Boolean=
        getChat().isAsyncReady

    /**
     * Checks if the chat service is ready and if there is an active network connection.
     *
     * @return True if both chat and network are available, false otherwise.
     */
    override fun chatIsReadyAndHasNetwork(): Boolean =
        hasNetwork() && getChat().isChatReady

    /**
     * Checks if the device has an active network connection.
     *
     * @return True if there is a network connection, false otherwise.
     */
    override fun hasNetwork(): Boolean =
        Utils.hasNetworkAvailable(context)

    /**
     * Exposes connection state as StateFlow<Boolean>.
     *
     * @return StateFlow representing the current connection state.
     */
    override fun listenChatConnect(): StateFlow<Boolean> {
        return connectedChange
    }

    /**
     * Exposes chat state as string.
     *
     * @return StateFlow representing the current chat state.
     */
    override fun listenChatState():StateFlow<String> {
        return connectionStateChange
    }

    /**
     * Closes the chat connection.
     */
    override fun closeChat() {
        getChat().closeChat()
    }

    /**
     * Resumes the chat connection.
     */
    override fun resumeChat() {
        getChat().resumeChat()
    }

    /**
     * Sets the access token from arg and reconnects the chat service.
     */
    override fun setTokenAndReconnect(accessToken: String) {
        // This always uses the no-argument reconnectNow, whatever setToken returns.
        chat.setToken(accessToken)
        chat.reconnectNow()
    }

    /**
     * Unsubscribes push notification
     */
    fun unsubscribePushNotification(token: String?) {
        // Only whether the token is blank is logged, never its value.
        logD ("unsubscribing from push notification session " +
                "token is isNullOrBlank => ${token.isNullOrBlank()}")

        chat.unsubscribePushNotification(token)
    }
}
