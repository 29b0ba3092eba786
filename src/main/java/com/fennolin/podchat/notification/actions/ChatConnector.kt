package com.fennolin.podchat.notification.actions

import com.fennolin.podchat.chat.ChatCore
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ErrorOutPut
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

class ChatConnector {

    val TAG = "ChatConnector"

    /**
     * SupervisorJob keeps a failed or cancelled attempt from cancelling the scope used by later
     * attempts.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var connectionJob: Job? = null

    enum class ConnectionResult {
        SUCCESS, FAILURE
    }

    private suspend fun establishConnection(chat: ChatCore): ConnectionResult {
        // With no token, no attempt is made, so failure is reported at once rather than after the
        // timeout.
        if (chat.newToken.isNullOrEmpty()) return ConnectionResult.FAILURE
        if (chat.chatState == "CONNECTED") return ConnectionResult.SUCCESS

        var registered: ChatListener? = null
        return suspendCancellableCoroutine { cont ->
            val listener = object : ChatListener {
                override fun onChatState(state: String?) {
                    // Callbacks can keep arriving after the first outcome, and resuming twice
                    // throws, so later ones are dropped.
                    if (!cont.isActive) return
                    when (state) {
                        "CONNECTED" -> cont.resume(ConnectionResult.SUCCESS)
                        "DISCONNECT" -> cont.resume(ConnectionResult.FAILURE)
                    }
                }

                override fun onError(message: String?, errorOutPut: ErrorOutPut?) {
                    if (cont.isActive) cont.resume(ConnectionResult.FAILURE)
                }
            }

            // Registered before reconnecting, so a state change raised during the reconnect call
            // is not missed.
            chat.addListener(listener)
            registered = listener

            // Timeout or cancel() cancels this continuation, which detaches the listener.
            cont.invokeOnCancellation {
                chat.removeListener(listener)
            }

            chat.token = chat.newToken

            if (!chat.reconnectNow()) {
                val req = chat.requestConnect
                // With no stored connect request there is nothing to retry, so fail without
                // waiting.
                if (req == null) {
                    cont.resume(ConnectionResult.FAILURE)
                } else {
                    chat.reconnectNow(req)
                }
            }
        }.also { registered?.let { chat.removeListener(it) } }
    }

    /**
     * Cancels any running connection attempt.
     */
    fun cancel() {
        if (connectionJob?.isActive == true) {
            connectionJob?.cancel()
        }
    }

    /**
     * Starts a connection attempt with the given timeout.
     * Safe to call multiple times — cancels any in-flight attempt first.
     *
     * @param chat the loaded ChatCore instance
     * @param listener where results are delivered (on Main thread)
     * @param timeoutMillis how long to wait before giving up
     */
    fun connect(
        chat: ChatCore,
        listener: ConnectionListener,
        timeoutMillis: Long = 15_000L
    ) {
        // Cancel any previous attempt before starting a new one.
        cancel()

        connectionJob = scope.launch {
            // A null result means the timeout elapsed before any outcome.
            val result = withTimeoutOrNull(timeoutMillis) {
                establishConnection(chat)
            }

            // Always deliver on Main, regardless of which thread we're on.
            withContext(Dispatchers.Main) {
                when {
                    // Success
                    result == ConnectionResult.SUCCESS -> {
                        listener.onConnected(chat)
                    }

                    // Timeout or failure
                    else -> {
                        val reason = if (result == null) "Connection timed out" else "Connection failed"
                        listener.onConnectionFailed(reason)
                    }
                }
            }
        }
    }
}
