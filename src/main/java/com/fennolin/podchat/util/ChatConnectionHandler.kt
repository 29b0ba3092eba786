/*
 * Tracks a chat connection layered on an async socket client and reports one chat state string to
 * an IChatConnection listener. Async state callbacks are mapped to chat states. ASYNC_READY starts
 * a retried ping task and, when the database has no user info, a retried user-info request. Ping
 * replies, user-info replies and error messages come back through onTextMessage and move the state
 * to CONNECTED or back to ASYNC_CONNECTED. Network availability callbacks reconnect automatically,
 * but only once a RequestConnect config has been stored and closeChat has not been called.
 */
package com.fennolin.podchat.util

import android.content.Context
import android.net.NetworkCapabilities
import app.fetch.RetryExecutor
import com.fennolin.podchat.chat.App
import com.fennolin.podchat.mainmodel.ChatMessage
import com.fennolin.podchat.model.Error
import com.fennolin.podchat.persistance.MessageDatabaseHelper
import ir.evridor.async.AsyncListener
import com.fennolin.podchat.podasync.config.AsyncConfig
import com.fennolin.podchat.podasync.core.AsyncClientHelper
import com.fennolin.podchat.requestobject.RequestConnect
import com.fennolin.podchat.util.NetworkUtils.IChatConnection
import com.fennolin.podchat.util.NetworkUtils.network_state.NetworkState
import com.fennolin.podchat.util.NetworkUtils.network_state.NetworkStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Implements three roles at once: async listener, device network listener and its own coroutine
 * scope, so retry tasks end when the shared job is cancelled.
 */
class ChatConnectionHandler(
    private val async: AsyncClientHelper,
    context: Context,
    connection: IChatConnection,
    private val messageDatabaseHelper: MessageDatabaseHelper
) : AsyncListener,
    NetworkStateListener, CoroutineScope {

    companion object {
        const val TAG = "CHAT_CONNECTION"
        /**
         * User-info retries start at a 3000 ms delay, are capped at 15000 ms, and allow 4 retries
         * with a 1.5 multiplier.
         */
        private const val USER_INFO_TIME_OUT = 3_000L
        private const val MAX_USER_INFO_TIME_OUT = 15_000L
        private const val MAX_USER_INFO_RETRY = 4
        private const val USER_INFO_BACK_OFF_MULTIPLIER = 1.5

        /**
         * Ping retries start at 1500 ms and are capped at 10000 ms, but the ping executor sets
         * ignoreMaxRetries, so the retry count of 4 does not end it.
         */
        private const val PING_TIME_OUT = 1_500L
        private const val MAX_TOTAL_PING_TIME_OUT = 10_000L
        private const val MAX_PING_RETRY = 4
        private const val PING_ACK_OFF_MULTIPLIER = 1.5
    }

    /**
     * Set true only by closeChat; shouldBeReconnect checks it so that network callbacks do not
     * reopen a chat the caller closed.
     */
    private var closedManually = false
    /**
     * Parent of every coroutine launched here. Once cleanup cancels it, later launch calls start
     * already cancelled coroutines, so pings and user-info retries no longer run on this instance.
     */
    private val job = Job()
    private var config: RequestConnect? = null
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    /**
     * True only after a ping reply or user-info reply. handlePing uses it to tell the first
     * successful ping from later ones.
     */
    @Volatile
    protected var chatReady: Boolean = false

    @Volatile
    protected var asyncReady: Boolean = false


    /**
     * Guards chatState writes and listener notification. listenerLock is always taken inside
     * stateLock, never the other way round, which keeps the lock order fixed.
     */
    private val stateLock = Any()
    private val listenerLock = Any()
    private var listener: IChatConnection? = null

    private fun userInfoIsExist(): Boolean {
        return messageDatabaseHelper.userInfo != null
    }

    /**
     * Raw string from the async client; it is kept for logging, while chatState is what listeners
     * see.
     */
    @Volatile
    private var asyncState = "IDLE"

    @Volatile
    private var chatState = "IDLE"
    private var networkState: NetworkState? = null

    /**
     * Caller-controlled switch read by shouldBeReconnect; turning it off stops automatic
     * reconnects on network changes.
     */
    @Volatile
    private var reconnectOnNetworkAvailable = true


    init {
        // The listener is set before network monitoring starts, so any network callback already
        // has a listener to publish to. The initial IDLE state is then reported.
        setListener(connection)
        listenToDeviceNetworkConnectionChanges(context)
        connection.onNewState(chatState)
    }

    // =========================
    // Async Listener Callbacks
    // =========================
    override fun onStateChanged(asyncState: String) {
        // The readiness flag, the raw state and the published chat state all change under one
        // lock, so listeners never see them out of step.
        synchronized(stateLock) {
            if ("ASYNC_READY" == asyncState) {
                asyncReady = true
                manageAsyncReady()
            } else asyncReady = false

            this.asyncState = asyncState
            // The chat state is published even when it is unchanged, unlike updateChatState. For
            // example, an ASYNC_READY event always re-sends ASYNC_CONNECTED.
            val state = mapToChatState(asyncState)
            publishState(state)
        }

    }

    /**
     * Runs on each ASYNC_READY and on resumeChat. The user-info request is skipped when stored
     * user info already exists.
     */
    private fun manageAsyncReady() {
        startPing()
        if (!userInfoIsExist())
            sendUserInfoTask()
    }

    private fun startPing() {
        log("Start first ping ...")
        // Called again from handlePing after the first reply, so each successful first ping starts
        // a fresh execute on the same ping executor.
        closedManually = false

        launch {
            // If the ping executor reports max retries exceeded, the whole async connection is
            // reconnected rather than just the chat layer.
            pingTaskHandler.execute(
                task = { ping() },
                onMaxRetryExceeded = {

                    log("<<MaxRetryExceeded for Ping Task , call reconnect  >>")
                    reconnect()
                }
            )

        }
    }


    override fun onTextMessage(input: String) {
        // The whole frame is parsed here without a try block; only handleError guards its own
        // parse. Types other than 6, 23 and 999 are ignored.
        val message = App.getGson().fromJson(input, ChatMessage::class.java)
        val type = message.type
        log("Chat Message Received: $input")

        when (type) {
            6 -> handlePing()
            23 -> {
                log("<< User Info Received >>")
                handleUserInfo()
            }
            999 -> handleError(input)
        }
    }

    /**
     * Lazily built and shared across calls. handleUserInfo and cancelAllTask stop it by setting
     * its done flag.
     */
    private val sendUserInfoTaskHandler by lazy {
        RetryExecutor(
            RetryExecutor.RetryConfig(
                baseDelayMs = USER_INFO_TIME_OUT,
                maxDelayMs = MAX_USER_INFO_TIME_OUT,
                maxRetries = MAX_USER_INFO_RETRY,
                backoffMultiplier = USER_INFO_BACK_OFF_MULTIPLIER
            )
        )
    }

    /**
     * Running out of retries is only logged; chat state stays where it was, unlike the ping task,
     * which reconnects.
     */
    private fun sendUserInfoTask() {
        try {
            launch {

                sendUserInfoTaskHandler.execute(
                    task = { sendUserInfo() },
                    onMaxRetryExceeded = {
                        log("<<MaxRetryExceeded for sendUserInfoTask >>")
                    }
                )
            }
        } catch (e: Exception) {
            println("Failed after retries: ${e.message}")
        }
    }

    /**
     * The existence check runs again on every retry, so once user info is stored, later attempts
     * send nothing.
     */
    internal fun sendUserInfo() {
        if (!userInfoIsExist()) listener?.sendUserInfoRequest()
    }


    /**
     * A disconnect clears chatReady and stops both retry tasks. onError below only changes the
     * published state.
     */
    override fun onDisconnected(input: String) {
        updateChatState("DISCONNECT")
        onChatServerIsUnAvailable()
    }

    override fun onError(input: String) {
        updateChatState("DISCONNECT")
        log("Async SDK ERROR 6010 $input")
    }

    override fun handleCallbackError(error: Throwable) {
        logE("Async Callback error... $error")
    }


    /**
     * Passes through to the listener only; no local state changes.
     */
    override fun onReconnectTimeout(interval: Long, maxReconnect: Long) {
        listener?.onReconnectTimeout(interval, maxReconnect)
    }

    @Deprecated("Has no effect")
    fun updateMaxReconnectDelay(secDelay: Long) {
    }

    fun setReconnectOnNetworkAvailable(reconnectOnNetworkAvailable: Boolean) {
        this.reconnectOnNetworkAvailable = reconnectOnNetworkAvailable
    }

    // =========================
    // NetworkState Callback
    // =========================
    override fun networkAvailable() {
        log("Network is Available $asyncState")
        // Tries the async client's reconnect first and falls back to a fresh connect only when
        // reconnect returns false. The config is known to be non-null here because
        // shouldBeReconnect checked it.
        if (shouldBeReconnect()) if (!reconnect()) connectToAsync()
    }

    /**
     * Calls isConnected, so every check also re-publishes the current chat state to the listener.
     */
    private fun shouldBeReconnect(): Boolean {
        return (!closedManually
                && reconnectOnNetworkAvailable
                && config != null
                && !isConnected()
                ).also {
                log("shouldBeReconnect() , available : $it") }
    }

    override fun networkUnavailable() {
        log("Network is UnAvailable")
    }

    override fun onCapabilitiesChanged(networkCapabilities: NetworkCapabilities) {
        log("Network Capabilities changed $networkCapabilities")
        if (shouldBeReconnect()) if (!reconnect()) connectToAsync()
    }

    // =========================
    // Public API
    // =========================
    fun isDisconnected(): Boolean {
        val availability = chatState == "DISCONNECT"
        log("isDisconnected() chatState :, DISCONNECT")
        return availability
    }

    fun isConnected(): Boolean {
        // Side effect: each call re-sends the current state to the listener, even when nothing
        // changed.
        publishState(chatState)
        return (chatState == "CONNECTED")
    }

    fun reset() {
        async.resetPeer()
    }

    /**
     * Stores the new config before resetting the peer, so a later connectToAsync or
     * network-triggered reconnect uses it.
     */
    fun reset(config: RequestConnect) {
        this.config = config
        async.resetPeer()
    }

    private fun listenToDeviceNetworkConnectionChanges(context: Context) {
        networkState = NetworkState(this@ChatConnectionHandler, context)
    }


    fun setListener(listener: IChatConnection) {
        this.listener = listener
    }


    // =========================
    // Public Connection Control
    // =========================
    fun connect(config: RequestConnect) = synchronized(this) {
        // The config must be stored before connectToAsync, which dereferences it with !!, and this
        // listener is attached before connecting so the first state callbacks reach it.
        this.config = config
        closedManually = false
        async.setListener(this)
        connectToAsync()
    }

    /**
     * Passes null so the async client reconnects with the settings it already holds; the stored
     * config is not re-sent.
     */
    fun reconnect(): Boolean = synchronized(this) {
        log("Chat Connection reconnect() Called [ $asyncState ]")
        closedManually = false
        async.reconnect(null)
    }

    /**
     * Unlike the no-argument overload, this one rebuilds AsyncConfig from the given config and
     * re-attaches this listener first.
     */
    fun reconnect(config: RequestConnect): Boolean {
        log("Chat Connection reconnect() Called [ $asyncState ]")
        this.config = config
        async.setListener(this)
        closedManually = false
        log("Config Updated: ${this.config}")
        return async.reconnect(mapToAsyncConfig(config))
    }

    fun connectToAsync() {
        log(" connectToAsync() , config:${this.config}")
        closedManually = false
        // Throws NullPointerException if no config was ever supplied through connect, reconnect,
        // reset, updateConfig or setRequestConnect.
        async.connect(mapToAsyncConfig(config!!))
    }

    // =========================
    // Mapping
    // =========================
    private fun mapToAsyncConfig(connect: RequestConnect): AsyncConfig {
        // Only these five fields are copied from RequestConnect; anything else it holds does not
        // reach the async client.
        return AsyncConfig.Builder()
            .setSocketServerAddress(connect.socketAddress)
            .setServerName(connect.severName)
            .setAppId(connect.appId)
            .setSsoHost(connect.ssoHost)
            .setToken(connect.token).build()
    }


    // =========================
    // Lifecycle
    // =========================
    private fun cleanup() {
        // Cancelling the job first means the retry coroutines end before their executors are also
        // marked done.
        job.cancel()
        networkState?.unRegister()
        cancelAllTask()
    }

    protected fun finalize() = cleanup()

    fun closeChat() {
        log("Stop Ping at state [ $asyncState ]")
        // The flag is set before cleanup and close, so network callbacks arriving during shutdown
        // already fail shouldBeReconnect.
        closedManually = true
        cleanup()
        async.close("Close manually")
    }

    fun resumeChat(): Boolean {
        log("Resume Ping at state [ $asyncState ]")
        closedManually = false
        // Restarts only when the async client is still ready; otherwise it reports DISCONNECT and
        // returns false, and the caller must reconnect.
        return if (async.isAsyncReady) {
            manageAsyncReady()
            true
        } else {
            updateChatState("DISCONNECT")
            false
        }
    }

    /**
     * Unlike closeChat, this leaves closedManually and the coroutine job untouched, so resumeChat
     * or network callbacks can bring the chat back.
     */
    fun pauseChat() {
        log("Pause Ping at state [ $asyncState ]")
        async.stopPing()
        cancelAllTask()
    }

    // =========================
    // Ping / User Info
    // =========================
    internal fun ping() {
        listener?.sendPing()
        log("<<Send Chat Server Ping>>")
    }

    private fun isIdle() = chatState == "IDLE"


    private fun handleUserInfo() {
        log("Get user info was successfully")
        // Stops further user-info retries before marking the chat connected.
        sendUserInfoTaskHandler.done = true
        setChatConnected()
    }

    /**
     * ignoreMaxRetries keeps pinging indefinitely, so this executor runs until something sets
     * done.
     */
    private val pingTaskHandler by lazy {
        RetryExecutor(
            RetryExecutor.RetryConfig(
                baseDelayMs = PING_TIME_OUT,
                maxDelayMs = MAX_TOTAL_PING_TIME_OUT,
                maxRetries = MAX_PING_RETRY,
                backoffMultiplier = PING_ACK_OFF_MULTIPLIER,
                ignoreMaxRetries = true // Indefinitely task
            )
        )
    }

    private fun handlePing() {
        pingTaskHandler.done = true
        // Only the first reply restarts the ping loop. After that, chatReady stays true until a
        // disconnect or error clears it.
        if (!chatReady) {
            log("First ping successfully")
            startPing()
        }
        setChatConnected()
    }

    /**
     * The state lock is re-entered inside updateChatState. JVM monitors are reentrant, so this
     * does not deadlock.
     */
    private fun setChatConnected() {
        synchronized(stateLock) {
            chatReady = true
            updateChatState("CONNECTED")
        }
    }

    private fun onChatServerIsUnAvailable() {
        logE("Chat server is not available")
        chatReady = false
        cancelAllTask()
    }


    // =========================
    //  Task Canceler
    // =========================
    private fun cancelAllTask() {
        // Marks both executors done but does not cancel the job, so later startPing or
        // sendUserInfoTask calls can still launch.
        pingTaskHandler.done = true
        sendUserInfoTaskHandler.done = true
    }

    // =========================
    // State Management
    // =========================
    private fun updateChatState(state: String) {
        synchronized(stateLock) {
            // Filters out repeats. For example, two DISCONNECT events in a row notify the listener
            // only once.
            if (state != chatState) publishState(state)
        }

    }

    private fun publishState(state: String) {
        synchronized(stateLock) {
            chatState = state
            // The listener is called while both locks are held, so a slow listener delays every
            // other state update.
            synchronized(listenerLock) {
                listener?.onNewState(chatState)
            }
        }
    }

    /**
     * Any async state not listed, including unknown strings, is reported as CONNECTING.
     */
    private fun mapToChatState(state: String): String {
        return when (state) {
            "IDLE" -> "IDLE"
            "ASYNC_READY" -> "ASYNC_CONNECTED"

            "DISCONNECT" -> "DISCONNECT"
            "RECONNECTING" -> "RECONNECTING"
            else -> {
                "CONNECTING"
            }
        }
    }

    private fun handleError(input: String) {
        try {
            // The frame is parsed a second time, and its content is then parsed as an Error. Any
            // parse failure lands in the catch below, so a malformed error frame only gets logged.
            val message = App.getGson().fromJson(input, ChatMessage::class.java)
            val error = App.getGson().fromJson(message.content, Error::class.java)

            when (error.code) {
                401L -> {
                    logE("401 error: Unauthorized")
                    handleUnauthorized()
                }

                // A banned user drops back to ASYNC_CONNECTED with all retries stopped; the async
                // socket itself stays open.
                208L -> {
                    logE("208 error code: User is banned")
                    setAsyncConnect()
                    cancelAllTask()
                }

                // Token expiry leaves the socket up but stops chat tasks. Nothing here requests a
                // new token.
                21L -> {
                    logE("21 error code: Token Expired")
                    onTokenExpired()
                }

                else -> {
                    logE("Unknown error code: ${error.code}")
                }
            }
        } catch (e: Exception) {
            // In case the error message structure is different
            logE("Error parsing error message: ${e.message}")
        }
    }

    /**
     * Drops the chat layer back to socket-only. chatReady is cleared so that the next ping reply
     * restarts the ping loop.
     */
    private fun setAsyncConnect() {
        chatReady = false
        updateChatState("ASYNC_CONNECTED")
    }

    private fun onTokenExpired() {
        logE("21 error code : Token Expired")
        cancelAllTask()
        setAsyncConnect()
    }

    private fun handleUnauthorized() {
        cancelAllTask()
        // cleanup also unregisters network monitoring and cancels the job, so after an
        // unauthorized error no automatic reconnect or new retry task runs on this instance.
        cleanup()
        setAsyncConnect()
    }


    fun updateConfig(config: RequestConnect) {
        this.config = config
    }

    /**
     * Reads under stateLock so the value is not taken in the middle of publishState.
     */
    fun getState(): String = synchronized(stateLock) { chatState }

    fun isReconnecting(): Boolean = async.isReconnecting

    fun setRequestConnect(config: RequestConnect) {
        this.config = config
    }

    private fun log(message: String) {
    }

    private fun logD(message: String) {
    }


    private fun logE(message: String) {
    }


    private fun logW(message: String) {
    }


}
