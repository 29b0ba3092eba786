/*
 * Bridges an async socket client and the SDK's notification listener. connect() stores the config,
 * registers this object as the client listener and opens the socket. onStateChanged maps raw
 * client states: on ASYNC_READY it starts a retried first heartbeat and fetches missed
 * notifications. A HEART_BEAT reply in onTextMessage stops those retries, starts a 30-second
 * interval ping and publishes CONNECTED. Error codes 100 and 101 refresh the access token under a
 * mutex and then reconnect, and network callbacks reconnect when allowed. Flags and timers are
 * shared between IO coroutines and Runnables on a main-looper Handler, and foregroundState is
 * shared by every instance through the companion.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.data

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import ir.evridor.async.AsyncClient
import ir.evridor.async.AsyncListener
import ir.evridor.async.config.AsyncConfig
import ir.fennolin.sdk_notif.api.PushSdk
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.core.platform.logging.logI
import ir.fennolin.sdk_notif.internal.core.platform.logging.logW
import ir.fennolin.sdk_notif.internal.core.platform.network.NetworkState
import ir.fennolin.sdk_notif.internal.core.platform.network.NetworkStateListener
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.socket.data.utils.TrackIdGenerator
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.AsyncNotification
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.AsyncNotificationListener
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.models.NotibaseMessage
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.models.NotibaseResponseMessage
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.models.PingMessage
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.models.Subscribe
import ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.models.MissedNotificationResponseModel
import ir.fennolin.sdk_notif.internal.messaging.sync.data.mappers.toDomain
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

/**
 * Async Client Proxy
 */

internal class AsyncNotificationImpl(
    val context: Context,
    private var socketConfig: SocketDomainConfig,
    override val coroutineContext: CoroutineContext
) : AsyncNotification, AsyncListener, CoroutineScope, NetworkStateListener {

    //Injections
    private val gson = PushSdkInjector.injectGson()
    private val registrationRepository: RegistrationRepository =
        PushSdkInjector.injectRegistrationRepository()
    private val getMissedNotificationsUseCase =
        PushSdkInjector.injectGetMissedNotificationsUseCase()
    /**
     * The client comes from getInstance with a fixed agent name; its log switch copies
     * PushSdk.isEnableLogs once, at construction.
     */
    private val asyncClient: AsyncClient =
        AsyncClient.getInstance(context, ASYNC_CLIENT_AGENT, false).apply {
            isEnableLog = PushSdk.isEnableLogs
        }
    /**
     * Used only through tryLock in refreshAccessToken, so a second refresh request is skipped
     * rather than queued.
     */
    private val refreshAccessTokenMutex = Mutex()
    /**
     * Retry count and delay for the first-ping loop; manageFirstPing and reconnect reset both to
     * zero.
     */
    private var firstPingRetryCount: Int = 0
    private var firstPingRetryDelay: Long = 0L
    private var networkState: NetworkState? = null

    //Task
    private var firstPingServerTask: Runnable? = null
    /**
     * Gates shouldBeReconnect; init sets it to true.
     */
    private var reconnectOnNetworkAvailable: Boolean = false
    private var pingServerTask: Runnable? = null
    /**
     * Every ping task runs on the main thread through this Handler and is removed by reference, so
     * the Runnable fields must hold the exact instance that was posted.
     */
    private val handler = android.os.Handler(Looper.getMainLooper())
    /**
     * Set by closeForeground and cleared by connect, reconnect, connectToAsync, resumeForeground
     * and manageFirstPing; while true, network callbacks do not reconnect.
     */
    private var closedManually: Boolean = false
    /**
     * While true, manageAsyncReady skips the first ping and getMissedMessages returns early;
     * reconnect, connect, resumeForeground, setConfig and a HEART_BEAT reply clear it.
     */
    private var tokenExpired: Boolean = false

    //Sub
    private var subscribeTask: Runnable? = null
    private var currentSubscribeDelay: Long = 0L
    /**
     * Starts at 0, so the first missed-notification fetch always passes the interval check.
     */
    private var lastMissedNotificationRequestTime: Long = 0L

    /**
     * Loaded asynchronously in init; a ping built before that load finishes carries 0.
     */
    private var clientId: Long = 0L
    private var listener: AsyncNotificationListener? = null
    var isSubscribed: Boolean = false
    private var registrationConfig: RegistrationConfig? = null

    companion object {
        private const val ASYNC_CLIENT_AGENT = "PUSH_SDK_ASYNC"
        private const val APP_ID_PRE_NAME = "NOTIF"
        /**
         * Raw client state, written on each onStateChanged and shared across instances; only
         * logged here.
         */
        var asyncState: String = "IDLE"
        /**
         * Published state, changed only through publishState; isConnected, isDisconnected and
         * getState read it.
         */
        private var foregroundState: String = "IDLE"

        private const val SERVER_PING_DELAY = 30_000L
        private const val SUBSCRIBE_DELAY = 3_000L
        /**
         * Missed notifications are fetched at most once every two minutes.
         */
        private const val GET_MISSED_MESSAGES_MIN_INTERVAL = 120_000L
        private const val MAX_SUBSCRIBE_DELAY = 15_000L
        private const val START_USER_INFO_DELAY = 500L
        /**
         * After four first pings with no HEART_BEAT reply, the connection is rebuilt.
         */
        private const val MAX_PING_RETRY = 4
        private const val FIRST_PING_DELAY = 2000L
    }

    /**
     * Registers the network callback first; the client id loads in this scope's context while the
     * constructor returns.
     */
    init {
        listenToDeviceNetworkConnectionChanges(context)
        launch {
            clientId = registrationRepository.getClientId()
        }
        reconnectOnNetworkAvailable = true
    }

    /**
     * Runs the work on IO. ASYNC_READY maps to ASYNC_CONNECTED, which starts the first ping and
     * fetches missed messages. It notifies the listener directly instead of through publishState,
     * so foregroundState is not changed here. Any other state stops all Handler tasks and is
     * published.
     */
    override fun onStateChanged(state: String) {
        logDebug("onStateChanged", "new async state: $state")
        launch(Dispatchers.IO) {
            asyncState = state
            val newForegroundState = mapToForegroundState(state)
            if (newForegroundState == "ASYNC_CONNECTED") {
                manageAsyncReady()
                getMissedMessages()
            } else {
                cancelFirstPing()
                cancelSendingForegroundServerPing()
                removeSubscribeTask()
                publishState(newForegroundState)
            }
        }
    }

    /**
     * Publishes DISCONNECT but leaves pending ping tasks in place; the interval ping stops itself
     * once the state is no longer CONNECTED.
     */
    override fun onError(state: String) {
        publishState("DISCONNECT")
        log("onError", "Async SDK ERROR : $state")
    }

    /**
     * Also cancels the interval ping directly.
     */
    override fun onDisconnected(state: String) {
        publishState("DISCONNECT")
        onForegroundServerIsUnAvailable()
    }

    override fun handleCallbackError(th: Throwable) {
        val message = "Async Callback error :  $th"
        logError("handleCallbackError", message)
    }

    override fun onCapabilitiesChanged(networkCapabilities: NetworkCapabilities) {
        log("onCapabilitiesChanged", "Network Capabilities changed $networkCapabilities")
        checkAndReconnect()
    }

    /**
     * Reloads the config from the repository on each call. If the client's reconnect returns
     * false, it falls back to a fresh connect with the config just stored.
     */
    private fun checkAndReconnect() {
        launch(Dispatchers.IO) {
            registrationConfig = registrationRepository.getRegistrationConfig()
            if (shouldBeReconnect()) {
                if (!reconnect(registrationConfig)) {
                    connectToAsync()
                }
            }
        }
    }

    override fun networkAvailable() {
        log("networkAvailable", "Network is Available $asyncState")
        checkAndReconnect()
    }

    override fun networkUnavailable() =
        log("networkUnavailable", "Network is UnAvailable")

    /**
     * Example: a last request at 0 and now at 100000 gives 100000 < 120000, so it skips; at 130000
     * it proceeds. The time is recorded before the call, so a failed fetch also waits two minutes.
     * Only a successful, non-empty result reaches the listener.
     */
    private suspend fun getMissedMessages() {
        if (tokenExpired) return
        val now = System.currentTimeMillis()
        if (now - lastMissedNotificationRequestTime < GET_MISSED_MESSAGES_MIN_INTERVAL) return
        lastMissedNotificationRequestTime = now
        val missedMessageUseCaseResult = getMissedNotificationsUseCase()
        if (missedMessageUseCaseResult is UseCaseResult.Success) {
            if (missedMessageUseCaseResult.data.isNotEmpty()) {
                listener?.onNewMessage(missedMessageUseCaseResult.data)
            }
        }
    }

    /**
     * Pinging and the ASYNC_CONNECTED notification are both skipped while the token is marked
     * expired.
     */
    private fun manageAsyncReady() {
        if (tokenExpired) {
            logDebug("manageAsyncReady", "token is expired missed first ping and Subscribe")
            return
        }
        manageFirstPing()
        listener?.onStateChange("ASYNC_CONNECTED")
    }

    /**
     * The delay starts at zero, so the first ping is posted right away.
     */
    private fun manageFirstPing() {
        log("manageFirstPing", "Start first ping ...")
        closedManually = false
        firstPingRetryCount = 0
        firstPingRetryDelay = 0L
        firstPingForegroundServer()
    }

    /**
     * True only when not closed manually, the reconnect flag is set, a config is present and the
     * published state is not CONNECTED. ASYNC_CONNECTED therefore still counts as reconnectable.
     */
    private fun shouldBeReconnect(): Boolean {
        val isReconnectDisAllow = closedManually || !reconnectOnNetworkAvailable
        val available = !isReconnectDisAllow && registrationConfig != null && !isConnected()
        log("shouldBeReconnect", "shouldBeReconnect() , available : $available")
        return available
    }

    fun isDisconnected(): Boolean {
        val available = foregroundState == "DISCONNECT"
        log("isDisconnected", "isDisconnected() foregroundState :, DISCONNECT")
        return available
    }

    fun isConnected(): Boolean {
        return foregroundState == "CONNECTED"
    }

    private fun isAsyncState(): Boolean {
        return foregroundState == "ASYNC_CONNECTED"
    }

    fun reset() = asyncClient.resetPeer()

    /**
     * Synchronized on this instance. It replaces the stored config, clears the manual-close, retry
     * and token flags, and returns the client's own result. A null config gives a null
     * AsyncConfig.
     */
    fun reconnect(registrationConfig: RegistrationConfig?): Boolean = synchronized(this) {
        log("reconnect", "Notibase Connection reconnect() Called [ $asyncState ]")
        this.registrationConfig = registrationConfig
        closedManually = false
        firstPingRetryCount = 0
        firstPingRetryDelay = 0
        tokenExpired = false
        log("reconnect", "Config Updated: $registrationConfig")
        asyncClient.reconnect(mapToAsyncConfig(registrationConfig))
    }

    /**
     * Uses the stored registrationConfig rather than a parameter, so callers must set it first.
     */
    fun connectToAsync() = run {
        log("connectToAsync", " connectToAsync , config:${registrationConfig}")
        closedManually = false
        asyncClient.connect(mapToAsyncConfig(registrationConfig))
    }

    /**
     * Example: app label "My App" and appId 42 give the id "NOTIF-MY APP-42". Returns null when
     * there is no registration config.
     */
    private fun mapToAsyncConfig(registrationConfig: RegistrationConfig?): AsyncConfig? {
        val appName = getAppName(context)
        return registrationConfig?.run {
            AsyncConfig.Builder()
                .setSocketServerAddress(socketConfig.socketAddress)
                .setServerName(socketConfig.severName)
                .setAppId("$APP_ID_PRE_NAME-${appName.uppercase()}-${registrationConfig.appId}")
                .setToken(apiToken)
                .build()
        }
    }

    /**
     * Reads the application label from the PackageManager. Any exception gives "Unknown", except
     * that a coroutine CancellationException is rethrown.
     */
    @Suppress("NAME_SHADOWING")
    fun getAppName(context: Context): String {
        return try {
            val context = context
            val applicationContext = context.packageManager
            val packageName = context.packageName
            val applicationInfo =
                applicationContext.getApplicationInfo(packageName, 0)
            applicationContext.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            "Unknown"
        }
    }


    /**
     * Gson parses each frame. hasError takes precedence over actionType, and action types that do
     * not match are ignored.
     */
    override fun onTextMessage(text: String) {
        logDebug("onTextMessage", "new message: $text")
        val notibaseResponseMessage: NotibaseResponseMessage =
            gson.fromJson(text, NotibaseResponseMessage::class.java)
        if (notibaseResponseMessage.hasError) {
            handleError(notibaseResponseMessage)
        } else {
            when (notibaseResponseMessage.actionType) {
                "HEART_BEAT" -> handlePing()
                "PUSH_NOTIFICATION" -> handleNewMessage(notibaseResponseMessage)
                "ERROR" -> handleError(notibaseResponseMessage)
            }
        }
    }

    /**
     * The message content is expected to be a map holding the notification under "data".
     */
    private fun handleNewMessage(it: NotibaseResponseMessage) {
        logDebug("handleNewMessage", "handleNewMessage: ${it}")
        // Casts are unchecked; a missing "data" entry or no listener drops the message.
        val data = it.content as Map<String, Any?>
        val map = data["data"] as Map<String, String>?
        val listener = listener
        if (map != null && listener != null) {
            val model = MissedNotificationResponseModel(map).toDomain()
            if (model != null) {
                listener.onNewMessage(model)
            }
        }
    }


    /**
     * Builds the ping message sent to the foreground server.
     *
     * @return the message to sent
     */

    private fun generatePingMessage(): NotibaseMessage<PingMessage> {
        // Uses the cached config, or else loads it with runBlocking on the calling thread, which
        // is the main looper for Handler tasks, and caches it. If no config exists, the token
        // header is empty.
        val config =
            registrationConfig ?: runBlocking {
                val config = registrationRepository.getRegistrationConfig()
                registrationConfig = config
                config
            }
        val headers =
            NotibaseMessage.Headers(
                config?.apiToken ?: ""
            )
        // Each ping gets a fresh tracker id, which is also passed as the track id to sendMessage.
        val content = PingMessage(
            clientId = clientId, trackerId = TrackIdGenerator.INSTANCE.generate()
        )
        return NotibaseMessage(headers, "HEART_BEAT", content)
    }

    /**
     * Sends the first ping and retries with a growing delay; reconnects after too many retries.
     */
    private fun firstPingForegroundServer() {
        // Trace from manageFirstPing: pings go out at 0, 2000, 6000 and 12000 ms as the delay
        // grows 2000, 4000, 6000, 8000. After the fourth send the count reaches 4, and the
        // recursive call reconnects at once. A HEART_BEAT reply cancels the pending task and ends
        // the loop.
        if (firstPingRetryCount >= MAX_PING_RETRY) {
            logDebug("firstPingForegroundServer", "max ping retry reached , reconnect")
            cancelFirstPing()
            reconnect(registrationConfig)
        } else {
            firstPingServerTask = Runnable {
                logDebug("firstPingForegroundServer", "Send first ping ...")
                sendPingMessage()
                firstPingRetryCount++
                firstPingRetryDelay += 2000
                log(
                    "firstPingForegroundServer",
                    "Next try to first ping after, firstPingRetryDelay : $firstPingRetryDelay"
                )

                firstPingForegroundServer()
            }.also {
                runTask(it, firstPingRetryDelay)
            }

        }
    }

    /**
     * The message is serialised with stringify and sent with its tracker id.
     */
    private fun sendPingMessage() {
        val message = generatePingMessage()
        val trackId = message.body.trackerId
        log("sendPingMessage", "Send ping message : $message")
        asyncClient.sendMessage(message.stringify(), 3, trackId)
    }

    private fun sendSubscribeWithDelay(delay: Long) {
        if (!isSubscribed) {
            removeSubscribeTask()
            return
        }

        Runnable {
            if (isAsyncState() || isConnected()) {
                sendSubscribe()
                log("sendSubscribeWithDelay", "Send User Info with delay : ")
                setNextSubscribeDelay()
                sendSubscribe(currentSubscribeDelay)
            }
        }.also {
            runTask(it, delay)
            subscribeTask = it
        }

    }

    private fun sendSubscribe() {
        // Intentionally empty: no subscribe message is sent.
    }

    private fun setNextSubscribeDelay(): Long {
        currentSubscribeDelay += SUBSCRIBE_DELAY
        if (currentSubscribeDelay > MAX_SUBSCRIBE_DELAY) currentSubscribeDelay = MAX_SUBSCRIBE_DELAY
        return currentSubscribeDelay
    }

    private fun sendSubscribe(delay: Long) {
        removeSubscribeTask()
        sendSubscribeWithDelay(delay)
    }

    /**
     * Removes the posted callback but keeps the field reference.
     */
    private fun removeSubscribeTask() {
        subscribeTask?.also {
            cancelTask(it)
        }
    }

    private fun generateSubscribeMessage(
        appId: String,
        deviceUid: String,
        pushUid: String,
        singerId: Long
    ): NotibaseMessage<Subscribe> {
        return NotibaseMessage(
            NotibaseMessage.Headers(appId),
            "HEART_BEAT",
            Subscribe(
                isSubscriptionRequest = true,
                appId = appId,
                packageName = context.packageName,
                deviceId = deviceUid,
                ssoId = singerId
            )
        )
    }

    /**
     * Removes only the pending post; a Runnable that is already running still finishes.
     */
    private fun cancelFirstPing() {
        logDebug("cancelFirstPing", "Stop first ping ...")
        firstPingServerTask?.also { cancelTask(it) }
    }

    /**
     * The flag is set before closing, so later network callbacks do not reopen the socket.
     */
    fun closeForeground() {
        log("closeForeground", "Stop Ping at state [ $asyncState ]")
        closedManually = true
        asyncClient.close("Close manually")
    }

    /**
     * Returns true if already CONNECTED, or if the client is ready, in which case it restarts the
     * first ping. Otherwise it publishes DISCONNECT and returns false without reconnecting.
     */
    fun resumeForeground(): Boolean {
        log("resumeForeground", "Resume Ping at state [ $asyncState ]")
        closedManually = false
        tokenExpired = false
        return if (isConnected()) {
            true
        } else if (asyncClient.isAsyncReady) {
            manageAsyncReady()
            true
        } else {
            publishState("DISCONNECT")
            false
        }

    }

    /**
     * Stops the client's own ping and all Handler tasks, but leaves the socket open and the
     * published state unchanged.
     */
    fun pauseForeground() {
        log("pauseForeground", "Pause Ping at state [ $asyncState ]")
        asyncClient.stopPing()
        cancelFirstPing()
        removeSubscribeTask()
        cancelSendingForegroundServerPing()
    }


    /**
     * Cancels any pending interval ping first, so repeated HEART_BEAT replies do not stack
     * parallel ping chains.
     */
    private fun ping() {
        logDebug("ping", "Start interval Ping ...")
        pingServerTask?.also {
            cancelTask(it)
        }
        pingServer()
    }

    /**
     * Each run sends a ping only while CONNECTED and then reschedules itself. The first send comes
     * 30 s after the reply, and the chain ends by itself once the state changes.
     */
    private fun pingServer() {
        pingServerTask = Runnable {
            if (isConnected()) {
                sendPingMessage()
                log("pingServer", "<<Send Notibase Server Ping>>")
                pingServer()
            }
        }.also {
            runTask(it, SERVER_PING_DELAY)
        }
    }

    private fun cancelSendingForegroundServerPing() {
        pingServerTask?.also {
            cancelTask(it)
        }
    }


    private fun isIdle(): Boolean = foregroundState == "IDLE"

    /**
     * Each HEART_BEAT reply resets retry state, restarts the 30-second interval and publishes
     * CONNECTED, which does nothing if that state is already set.
     */
    private fun handlePing() {
        tokenExpired = false
        firstPingRetryCount = 0
        firstPingRetryDelay = FIRST_PING_DELAY
        cancelFirstPing()
        ping()
        setForegroundConnected()
    }

    /**
     * Set state connected after pong receive
     */
    private fun setForegroundConnected() {
        logDebug("setForegroundConnected", "Foreground connected")
        publishState("CONNECTED")
    }

    /**
     * Called when the async connection is lost; stops the interval ping
     */
    private fun onForegroundServerIsUnAvailable() {
        logError("onForegroundServerIsUnAvailable", "Foreground server is not available")
        cancelSendingForegroundServerPing()
    }
    /**
     * Proxy Task functions
     */
    private fun runTask(runnable: Runnable, delay: Long) {
        // Posts the Runnable on the main looper after delay milliseconds.
        handler.postDelayed(runnable, delay)
    }

    /**
     * A null Runnable is ignored.
     */
    private fun cancelTask(runnable: Runnable?) {
        runnable?.also {
            handler.removeCallbacks(it)
        }
    }

    private fun isTaskRunning(runnable: Runnable?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return runnable != null && handler.hasCallbacks(runnable)
        } else {
            return runnable != null
        }
    }
    /**
     * Helpers
     */
    private fun publishState(state: String) {
        // Deduplicates, so the listener hears only real changes. It is called from IO coroutines
        // and the main thread without a lock.
        if (state != foregroundState) {
            foregroundState = state
            listener?.onStateChange(state)
        }
    }

    /**
     * Any string not listed, for example "OPEN", becomes CONNECTING.
     */
    private fun mapToForegroundState(state: String): String {
        return when (state) {
            "RECONNECTING" -> "RECONNECTING"
            "ASYNC_READY" -> "ASYNC_CONNECTED"
            "IDLE" -> "IDLE"
            "DISCONNECT" -> "DISCONNECT"
            else -> "CONNECTING"
        }
    }

    /**
     * A null errorCode fails both checks through the safe call, and codes other than 100 or 101
     * are ignored.
     */
    private fun handleError(notibaseResponseMessage: NotibaseResponseMessage) {
        logDebug("handleError", "handle async error $notibaseResponseMessage")
        // These error codes require a new access token.
        if (notibaseResponseMessage.errorCode?.toInt() == 100) {
            refreshAccessToken()
        } else if (notibaseResponseMessage.errorCode?.toInt() == 101) {
            refreshAccessToken()
        }

    }


    /**
     * The lock is taken on the caller's thread and released in the coroutine's finally block.
     * onTokenExpired stops pinging first; on success the fresh config drives reconnect, which
     * clears tokenExpired. On failure the flag stays set until connect, reconnect,
     * resumeForeground, setConfig or a HEART_BEAT reply clears it.
     */
    private fun refreshAccessToken() {
        logDebug("refreshAccessToken", "Trying to lock the mutex.")
        if (refreshAccessTokenMutex.tryLock()) {
            logDebug("refreshAccessToken", "Mutex locked, starting operation.")
            launch(Dispatchers.IO) {
                try {
                    logDebug("refreshAccessToken", "Ensuring coroutine active.")
                    // Throws CancellationException if the launched job is cancelled; the finally
                    // block still unlocks.
                    coroutineContext[Job]?.ensureActive()

                    logDebug("refreshAccessToken", "Refreshing access token")
                    logDebug(
                        "refreshAccessToken",
                        "Has refreshTokenContract: ${PushSdk.instance?.refreshAccessTokenContract != null}"
                    )
                    onTokenExpired()
                    val refreshAccessTokenUseCase =
                        PushSdkInjector.injectRefreshAccessTokenUseCase()
                    val result = refreshAccessTokenUseCase()

                    if (result is UseCaseResult.Success) {
                        logDebug("refreshAccessToken", "Refreshing access token: new token received")
                        val config = registrationRepository.getRegistrationConfig()
                        reconnect(config)
                    }

                    if (result is UseCaseResult.Error) {
                        val error = result.exception
                        logDebug("refreshAccessToken", "Refresh failed: ${error.message}")
                    }

                } finally {
                    logDebug("refreshAccessToken", "Unlocking the mutex.")
                    refreshAccessTokenMutex.unlock()
                }
            }
        } else {
            logDebug("refreshAccessToken", "Refresh already in progress, skipping")
        }
    }

    private fun setAsyncConnect() {
        publishState("ASYNC_CONNECTED")
    }

    /**
     * Marks the token expired, stops both ping loops and publishes ASYNC_CONNECTED.
     */
    private fun onTokenExpired() {
        logError("onTokenExpired", "21 error code : Token Expired")
        tokenExpired = true
        cancelSendingForegroundServerPing()
        cancelFirstPing()
        setAsyncConnect()
    }

    override fun onReconnectTimeout(past: Long?, reconnectedTimes: Long?) {
        // Forwards the client's reconnect-timeout data to the listener unchanged.
        listener?.onReconnectTimeout(past, reconnectedTimes)
    }

    /**
     * Logger Function
     */

    @Suppress("SameParameterValue")
    private fun log(tag: String, message: String) {
        // Each log wrapper passes this instance as the owner along with the tag.
        logI(
            this,
            tag, message
        )
    }

    private fun logDebug(tag: String, message: String) {
        logD(
            this, tag, message
        )
    }

    @Suppress("SameParameterValue")
    private fun logWarning(tag: String, message: String) {
        logW(
            this,
            tag, message
        )
    }

    @Suppress("SameParameterValue")
    private fun logError(tag: String, message: String) {
        logE(
            this,
            tag, message
        )
    }

    private fun listenToDeviceNetworkConnectionChanges(context: Context) {
        // The NetworkState instance is kept so disconnect can unregister it.
        networkState = NetworkState(this, context)
    }

    /**
     * The config is stored at once, while the flag reset, listener registration and connect run
     * later on IO.
     */
    override fun connect(registrationConfig: RegistrationConfig) {
        logDebug("connect", "Connecting ...")
        logDebug(
            "connect",
            "HasHas refreshTokenContract: ${PushSdk.instance?.refreshAccessTokenContract != null}"
        )
        this.registrationConfig = registrationConfig
        launch(Dispatchers.IO){
            tokenExpired = false
            closedManually = false
            asyncClient.setListener(this@AsyncNotificationImpl)
            connectToAsync()
        }

    }

    /**
     * Closes the client, unregisters network callbacks and removes every pending Handler task,
     * since a null token matches all. Coroutines and the published state are left as they are.
     */
    override fun disconnect() {
        asyncClient.close()
        networkState?.unRegister()
        handler.removeCallbacksAndMessages(null)
    }

    override fun setListener(listener: AsyncNotificationListener) {
        this.listener = listener
    }

    fun updateMaxReconnectDelay(delay: Long) {
        // Intentionally left empty.
    }

    fun getState(): String = foregroundState

    fun isReconnecting(): Boolean = asyncClient.isReconnecting()

    /**
     * Only stores the config and clears tokenExpired; it takes effect at the next connect,
     * reconnect or ping.
     */
    fun setConfig(registrationConfig: RegistrationConfig) {
        tokenExpired = false
        this.registrationConfig = registrationConfig
    }

}
