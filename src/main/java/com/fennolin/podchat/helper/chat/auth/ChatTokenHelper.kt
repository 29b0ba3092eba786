package com.fennolin.podchat.helper.chat.auth

import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.helper.chat.base.BaseLoggerClass
import com.fennolin.podchat.helper.chat.manager.ChatRefreshTokenListener
import com.fennolin.podchat.helper.chat.manager.ITokenHelper
import com.fennolin.podchat.notification.TokenRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A helper class that implements the [ITokenHelper] interface to manage token refresh operations
 * within the context of a Chat application.
 *
 * This class handles the refreshing of tokens, reconnects to the chat service as necessary,
 * and provides a mechanism for managing token refresh events.
 *
 * @property chat Reference to the [Chat] instance, used for token management and reconnection.
 */
class ChatTokenHelper(private val chat: Chat) : BaseLoggerClass(), ITokenHelper {
    companion object{
        const val TAG = "TOKEN_HANDLER"
    }

    private val tokenManager: TokenRefresher = chat.tokenRefresher
    private val chatRefreshTokenListener = ChatRefreshTokenListener(chat)

    override fun getLoggerTag(): String = TAG


    /**
     * Refreshes the token by invoking the token refresher.
     *
     * This method is synchronized so that refresh requests are started one at a time.
     *
     * The method performs the following steps:
     * 1. Logs the initiation of the token refresh.
     * 2. Uses a coroutine to asynchronously refresh the token.
     * 3. If a non-empty token is received, it:
     *    - Logs that a token was received.
     *    - Sets the new token in the chat system.
     *    - Depending on the result of setting the token, it either
     *      reconnects immediately or
     *      reconnects using the chat's connect request.
     *    - Adds a listener for the refresh token event.
     */
    override fun refreshToken() {
        // The lock covers only logging and launching the coroutine. It is released right after
        // `launch`, so the refresh itself runs outside it.
        synchronized(this) {
            logD("RefreshToken", "$TAG : RefreshToken")
            // Each call builds a new scope. Nothing keeps a reference to it, so the launched
            // refresh is never cancelled from here.
            CoroutineScope(Dispatchers.Default).launch {
                val accessToken = tokenManager.refreshToken()

                // An empty token leaves the token, the connection and the listener unchanged.
                if (accessToken.isNotEmpty()) {
                    logD(" RefreshToken : token received", "token handler on refreshToken() =>")

                    // The Boolean from setToken picks the reconnect call: true reconnects with no
                    // argument, false passes chat.requestConnect.
                    if (chat.setToken(accessToken))
                        chat.reconnectNow()
                    else
                        chat.reconnectNow(chat.requestConnect)

                    // Reached only after a non-empty token, so failed refreshes add no listener.
                    chatRefreshTokenListener.addListener()
                }
            }
        }
    }
}
