/*
 * Wraps one shared Chat instance to handle the chat connection lifecycle and one suspending
 * request. connect either builds the connection settings from connectionInfo and opens the socket,
 * or, if the chat is already ready, only swaps in the new token. fetchUserInfo adds a temporary
 * listener, sends the request, and matches callbacks by the unique id the request returns. The
 * listener removes itself after the first matching result or error. pause, resume, logout and
 * disconnect pass straight through to the Chat lifecycle calls.
 */
package com.evridor.wepod.data.podchat.api

import android.content.Context
import android.util.Log
import podchat.PodChatConnectionInfo
import com.evridor.wepod.common.util.FileUriHelper
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.requestobject.RequestConnect
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class ChatApi(
    private val chat: Chat,
    private val connectionInfo: PodChatConnectionInfo
) : BaseApi() {

    fun addChatListener(listener: ChatListener) {
        chat.addListener(listener)
    }

    fun disconnect() {
        chat.closeChat()
    }

    /**
     * A second call after the chat is ready does not reconnect, so changed connectionInfo values
     * only apply to a fresh connection.
     */
    fun connect(context: Context?, token: String) {
        if (!chat.isChatReady) {
            Log.e("PodChatViewModel", "FROM_API: connect")
            val connect = RequestConnect.Builder(
                connectionInfo.socketAddress,
                connectionInfo.appId,
                connectionInfo.serverName,
                token,
                connectionInfo.fileServer,
                connectionInfo.ssoHost,
                connectionInfo.platformHost,
                connectionInfo.appVersion
            ).build()
            // With a null context no download directory is set here.
            context?.apply {
                chat.setDownloadDirectory(FileUriHelper.getDownloadDirectory(this))
            }

            chat.isCacheables(false)
            // The type codes are registered before chat.connect, so they are in place when the
            // socket opens.
            chat.setTypeCode(
                false,
                null,
                arrayOf(
                    ChatTypeCode.DEFAULT.code,
                    ChatTypeCode.BANK_PASARGAD.code,
                    ChatTypeCode.NEWS.code,
                    ChatTypeCode.WEPOD_BOT.code,
                )
            )
            chat.connect(connect)
        } else {
            Log.e("PodChatViewModel", "FROM_API: setToken")
            chat.setToken(token)
        }
    }

    /**
     * Notifications are cleared and push is unsubscribed before closeChat, while the chat object
     * is still open.
     */
    fun logout() {
        chat.clearAllNotifications()
        chat.unsubscribePushNotification(UserProfileHolder.instance.pushToken)
        chat.shouldShowNotification(false)
        chat.closeChat()
    }

    fun getChat(): Chat {
        return chat
    }

    /**
     * withTimeout cancels the inner suspension after 25 seconds, which runs the
     * invokeOnCancellation block below. A matching response yields its result, and a null response
     * yields null.
     */
    suspend fun fetchUserInfo(): Any? = withTimeout(25_000L) {
        val name = "getUserInfo"

        suspendCancellableCoroutine { cont ->
            var uniqueId: String? = null
            val listener = object : ChatListener {

                override fun onError(s1: String, put: ErrorOutPut) {
                    if (isPendingRequest(uniqueId, s1)) {
                        super.onError(s1, put)
                        logFailure(name, s1)
                        cont.resumeWithException(Exception(s1))
                        chat.removeListener(this)
                    }
                }

                override fun onUserInfo(s1: String, response: ChatResponse?) {
                    // Replies that belong to other requests carry other ids and are ignored, so
                    // the listener stays registered until its own reply arrives.
                    if (uniqueId == response?.uniqueId) {
                        super.onUserInfo(s1, response)
                        logSuccess(name, s1)
                        response?.let { cont.resume(it.result) } ?: cont.resume(null)
                        chat.removeListener(this)
                    }
                }
            }

            // The listener is added before the request is sent, so a fast reply is not missed.
            chat.addListener(listener)
            uniqueId = chat.getUserInfo(null)
            logRequest(name, uniqueId, "", ChatTypeCode.DEFAULT.code)

            cont.invokeOnCancellation {
                logFailure(name, "timeout")
                cont.resumeWithException(Exception("timeout"))
                chat.removeListener(listener)
            }
        }
    }


    fun pause() {
        chat.pauseChat()
    }

    fun removeChatListener(listener: ChatListener) {
        chat.removeListener(listener)
    }

    fun resume() {
        // If resumeChat reports failure, the code forces an immediate reconnect instead.
        if (!chat.resumeChat()) chat.reconnectNow()
    }

    /**
     * The returned value is the type code Chat reports as active after the switch, not the
     * requested argument.
     */
    fun switchTypeCode(typeCode: String): String {
        chat.switchActiveTypeCode(null, typeCode)
        return chat.activeTypeCode.typeCode
    }
}
