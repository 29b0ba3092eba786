/*
 * Sets up a chat SDK client, connects it with the signed-in user's token, tracks connection status
 * and passes SDK callbacks on to the rest of the app. connect() first calls setupChat() to
 * re-register listeners and apply cache and network settings, then marks the status CONNECTING and
 * sends the connect request from an IO coroutine. Status is held twice: a volatile string that is
 * updated at once and a LiveData that is updated later on the main looper. Delivery, seen,
 * new-message and thread-creation callbacks wait one second on the main looper before going to
 * EventBus and the thread manager.
 */
package com.evridor.wepod.podchat.system

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.AuthenticationManager
import com.evridor.wepod.system.util.SharedPrefs
import com.evridor.wepod.system.util.StorageUtils
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage
import com.fennolin.podchat.model.ResultThread
import com.fennolin.podchat.requestobject.RequestConnect
import com.fennolin.podchat.util.NetworkUtils.NetworkPingSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r4.ChatEventListener
import org.greenrobot.eventbus.EventBus

class PodChatManager(
    private val context: Context,
    private val chat: Chat,
    private val authenticationManager: AuthenticationManager,
    private val threadManager: ThreadManager,
) : ChatListener {

    data class ChatLog(
        val text: String,
        val isError: Boolean,
        val time: Long,
    )

    private val tag = "POD_CHAT_SDK"
    private var status: MutableLiveData<String> = MutableLiveData()
    @Volatile
    private var statusValue: String? = null
    /**
     * Newest entries come first. addLog may swap in a new trimmed list, so a list returned earlier
     * by getLog() stops receiving entries.
     */
    private var log = arrayListOf<ChatLog>()
    private val logCapacity = 30
    private var token = ""

    fun getChat(): Chat {
        return chat
    }

    fun getLog() = this.log

    /**
     * Trimming is checked before the insert. At 31 entries the list is cut to 30, then the new
     * entry makes 31 again, so it never holds more than 31. Any exception is dropped, so callers
     * never see logging fail.
     */
    @Synchronized
    private fun addLog(text: String, isError: Boolean = false) {
        try {
            // newest entries are kept at the front of the list
            if (log.size > logCapacity) {
                log = ArrayList(log.subList(0, logCapacity))
            }
            log.add(0, ChatLog(text, isError, System.currentTimeMillis()))
        } catch (e: Exception) {
        }
    }

    /**
     * Reads statusValue rather than the LiveData, so it reflects setStatus at once. NONE, a null
     * status or any status other than CONNECTING or CONNECTED counts as not connected.
     */
    private fun isNotConnected(): Boolean = this.currentStatus() != PodChatStatus.CONNECTING.get()
            && this.currentStatus() != PodChatStatus.CONNECTED.get()

    private fun currentStatus() = this.statusValue

    private fun log(message: String, isError: Boolean = false) {
        addLog(message, isError)
    }

    /**
     * statusValue changes on the calling thread. Observers of the LiveData see the change only
     * after the posted block runs.
     */
    private fun setStatus(status: String) {
        this@PodChatManager.statusValue = status
        // LiveData.setValue must run on the main thread, so the update is posted to the main
        // looper, which runs updates in call order.
        Handler(Looper.getMainLooper()).post {
            this@PodChatManager.status.value = status
            this@PodChatManager.status.postValue(this@PodChatManager.status.value)
        }
    }

    /**
     * Clears the listeners already registered, ignoring any failure, then adds this manager and
     * ChatEventListener.get(). The cache flag defaults to false when it is missing from
     * SharedPrefs.
     */
    private fun setupChat() {
        log("setup")
        try {
            if (chat.listeners != null)
            {
                chat.clearAllListeners()
                log("listeners cleared")
            }
        } catch (e: Exception) {
        }
        setStatus(PodChatStatus.NONE.get())
        chat.addListener(this)

        chat.addListener(ChatEventListener.get())

        log("sdk cache enabled: " + SharedPrefs.getBoolean("chatCacheEnabled", false))
        chat.setDownloadDirectory(StorageUtils.getDownloadDirectory(context))
        chat.isCacheables(SharedPrefs.getBoolean("chatCacheEnabled", false))
        chat.setNetworkStateConfig(
            NetworkPingSender.NetworkStateConfig()
                .setHostName("8.8.4.4")
                .setPort(443)
                .setDisConnectionThreshold(2)
                .setInterval(7000)
                .setConnectTimeout(10000)
                .build()
        )
    }

    /**
     * Sets up a fresh connection only if the user is authenticated and either force is true or the
     * status is neither CONNECTING nor CONNECTED. For example, with status CONNECTED and force
     * false, only updateToken() runs. The else branch also runs when the user is not
     * authenticated.
     */
    fun connect(forceConnectEvenIfConnected: Boolean) {
        val shouldReconnect = forceConnectEvenIfConnected || isNotConnected()
        if (authenticationManager.isAuthenticated() && shouldReconnect) {
            // setupChat() sets status to NONE, then CONNECTING is set; the LiveData updates are posted
            // to the main looper in that order.
            setupChat()

            log("start connecting...")
            setStatus(PodChatStatus.CONNECTING.get())
            // Stores the token used for this connect, so that updateToken() can later tell whether
            // it has changed.
            token = authenticationManager.getToken()
            CoroutineScope(Dispatchers.IO).launch {
                val connectParams = ConnectParams()
                val requestConnect = RequestConnect.Builder(
                    connectParams.socketAddress,
                    connectParams.appId,
                    connectParams.serverName,
                    token,
                    connectParams.ssoHost,
                    connectParams.platformHost,
                    connectParams.fileServer,
                    connectParams.typeCode
                ).build()
                chat.connect(requestConnect)
            }

        } else {
            log("connect")
            log("already connected!")
            updateToken()
        }
    }

    fun getStatus() = this.status

    /**
     * The LiveData value changes only after the main-looper post runs, so right after setStatus
     * this can still report the previous status.
     */
    fun getIsConnected(): Boolean {
        return this.status.value == PodChatStatus.CONNECTED.get()
    }

    /**
     * The state "CHAT_READY" maps to CONNECTED and "CONNECTING" maps to CONNECTING. Any other
     * state is only logged and leaves the status unchanged.
     */
    override fun onChatState(state: String) {
        log(state)
        super.onChatState(state)
        if (state == "CHAT_READY") setStatus(PodChatStatus.CONNECTED.get())
        else if (state == "CONNECTING") setStatus(PodChatStatus.CONNECTING.get())
    }

    /**
     * thread is null when the response or its result is null, and it is passed on unchanged. The
     * super callback runs here, after the delay.
     */
    private fun notifyThreadCreated(manager: PodChatManager, responseCreateThread: ChatResponse<ResultThread>?, uniqueId: String?) {
        val thread = responseCreateThread?.result?.thread
        manager.threadManager.onThreadCreated(thread)
        super.onCreateThread(uniqueId, responseCreateThread)
    }

    /**
     * Unlike onDeliver, onSeen and onNewMessage, the super call is deferred together with the
     * notification, 1000 ms later on the main looper.
     */
    override fun onCreateThread(uniqueId: String?, responseCreateThread: ChatResponse<ResultThread>?) {
        Handler(Looper.getMainLooper()).postDelayed({
            notifyThreadCreated(this, responseCreateThread, uniqueId)
        }, 1000)
    }

    /**
     * The EventBus event is posted before the thread manager is updated. Either id may be null
     * when the response or its result is null.
     */
    private fun notifyMessageDelivered(response: ChatResponse<ResultMessage>?, manager: PodChatManager) {
        val conversationId = response?.result?.conversationId
        val messageId = response?.result?.messageId
        EventBus.getDefault().post(MessageDeliveredEvent(conversationId, messageId))
        manager.threadManager.updateDelivered(conversationId, messageId)
    }


    override fun onDeliver(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
        super.onDeliver(uniqueId, response)
        Handler(Looper.getMainLooper()).postDelayed({
            notifyMessageDelivered(response, this)
        }, 1000)
    }

    /**
     * Only error code 21 starts a token refresh. Setting the status to CONNECTING makes
     * isNotConnected() false, so connect(false) will not start another connection meanwhile.
     */
    override fun onError(uniqueId: String?, error: ErrorOutPut?) {
        super.onError(uniqueId, error)
        log("onError:" + uniqueId, true)
        if (error?.errorCode == 21L)
        {
            log("refresh token")
            setStatus(PodChatStatus.CONNECTING.get())
            authenticationManager.refreshToken(this@PodChatManager.context, null)
        }
    }

    /**
     * Only posts an event. Unlike the delivered and seen paths, the thread manager is not called.
     */
    private fun notifyNewMessage(response: ChatResponse<ResultNewMessage>?) {
        val threadId = response?.result?.threadId
        val messageVO = response?.result?.messageVO
        EventBus.getDefault().post(NewMessageEvent(threadId, messageVO))
    }

    override fun onNewMessage(uniqueId: String?, response: ChatResponse<ResultNewMessage>?) {
        super.onNewMessage(uniqueId, response)
        Handler(Looper.getMainLooper()).postDelayed({
            notifyNewMessage(response)
        }, 1000)
    }

    private fun notifyMessageSeen(response: ChatResponse<ResultMessage>?, manager: PodChatManager) {
        val conversationId = response?.result?.conversationId
        val messageId = response?.result?.messageId
        EventBus.getDefault().post(MessageSeenEvent(conversationId, messageId))
        manager.threadManager.markSeen(conversationId, messageId)
    }

    override fun onSeen(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
        super.onSeen(uniqueId, response)

        Handler(Looper.getMainLooper()).postDelayed({
            notifyMessageSeen(response, this)
        }, 1000)
    }

    /**
     * Runs synchronously, with no delay. A non-null response is assumed to have a non-null result.
     */
    override fun onThreadInfoUpdated(threadInfoUpdated: String?, response: ChatResponse<ResultThread>?) {
        if (response != null) {
            threadManager.onThreadEdited(response.result.thread)
        }
        super.onThreadInfoUpdated(threadInfoUpdated, response)
    }

    /**
     * Pushes the token to the SDK only when it differs from the one stored at the last connect or
     * update. An unchanged token does nothing.
     */
    fun updateToken() {
        if (token != authenticationManager.getToken()) {
            log("set token")
            token = authenticationManager.getToken()
            chat.setToken(authenticationManager.getToken())
        }
    }

}
