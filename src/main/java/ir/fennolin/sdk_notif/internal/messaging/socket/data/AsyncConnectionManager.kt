/*
 * Keeps one socket connection alive for a service and forwards what arrives over it to the apps
 * that should receive it. Connection events come back through a listener, which hands each message
 * to forwardUseCase and sends it only when the result is Forward. On a state change, the listener
 * also refreshes the ongoing notification if that notification is visible. All listener work runs
 * on this scope, whose lifetime is serviceJob, so onDestroy stops pending work.
 * ensureSocketConnected starts the connection.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.data

import android.content.Context
import ir.fennolin.sdk_notif.api.PushSdk
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.firebase.platform.mappers.RemoteMessageMappersKt.toConsumerModel
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.ForwardResult
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel
import ir.fennolin.sdk_notif.internal.messaging.notification.platform.sender.PushNotificationSender
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.AsyncNotification
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.AsyncNotificationListener
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.utils.DefaultForegroundServiceCreator
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.notification.AsyncNotificationManager
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class AsyncConnectionManager(
    val context: Context,
    config: SocketDomainConfig,
    shouldShowNotification: Boolean,
) : CoroutineScope {

    /**
     * Every coroutine launched here is a child of this Job, so one cancel in onDestroy stops them
     * all; a failing child also cancels it.
     */
    private val serviceJob = Job()
    override val coroutineContext: CoroutineContext
        get() = serviceJob + Dispatchers.Main

    private var isSocketStarted = false
    /**
     * Changed only by updateNotificationVisibility and onDestroy; onStateChange skips notification
     * updates while it is false.
     */
    var isNotificationVisible = false
        private set

    val forwardUseCase = PushSdkInjector.injectShouldForwardPushNotificationUseCase()
    val receiverUseCase = PushSdkInjector.injectGetPushNotificationReceiverUseCase()
    val registrationRepository = PushSdkInjector.injectRegistrationRepository()
    /**
     * This scope's context is passed in, so the connection's work shares serviceJob's lifetime.
     */
    private val asyncNotification: AsyncNotification = AsyncNotificationImpl(context, config, coroutineContext)
    private var listener: AsyncNotificationListener = createNotificationListener(shouldShowNotification)

    val asyncNotificationManager = AsyncNotificationManager(context)
    /**
     * Filled on the first notification update and kept afterwards, so the repository is read only
     * once.
     */
    lateinit var foregroundConfig: ForegroundServiceDomainConfig

    private fun createNotificationListener(shouldShowNotification: Boolean): AsyncNotificationListener {
        return object : AsyncNotificationListener {

            /**
             * Reconnect timeouts are ignored here.
             */
            override fun onReconnectTimeout(
                seedCounter: Long?,
                spareCounter: Long?
            ) {
            }

            override fun onNewMessage(model: PushNotificationModel) {
                // The decision and the send run in a coroutine because forwardUseCase and
                // receiverUseCase suspend; nothing is sent unless the result is Forward.
                launch {
                    val result = forwardUseCase(model)
                    logD(this@AsyncConnectionManager,"onNewMessage","check ForwardResult = $result ")
                    if (result is ForwardResult.Forward) {
                        logD(this@AsyncConnectionManager, "onNewMessage", "sending push")
                        val allApps = receiverUseCase() // This is a suspend fun!
                        PushNotificationSender.INSTANCE.send(context, allApps,toConsumerModel(model))
                    }
                }
            }

            /**
             * The batch gets one forwarding decision and one receiver lookup, then each model is
             * sent separately.
             */
            override fun onNewMessage(messages: List<PushNotificationModel>) {
                launch {
                    val result = forwardUseCase(messages)
                    logD(this@AsyncConnectionManager,"onNewMessage","check ForwardResult = $result ")
                    if (result is ForwardResult.Forward) {
                        logD(this@AsyncConnectionManager, "onNewMessage", "sending push")
                        val receiver = receiverUseCase()
                        messages.forEach { model ->
                            PushNotificationSender.INSTANCE.send(context, receiver,toConsumerModel(model))
                        }
                    }
                }
            }

            override fun onStateChange(state: String) {
                logD(this@AsyncConnectionManager,"onStateChange", "state = $state")
                // Both checks run inside the launch, so they see the visibility at run time, not
                // at call time.
                launch {
                    if (!isNotificationVisible || !shouldShowNotification) return@launch
                    // Uses the stored config, or falls back to a default when the repository
                    // returns null.
                    if (!this@AsyncConnectionManager::foregroundConfig.isInitialized) {
                        foregroundConfig = registrationRepository.getForegroundServiceConfig()
                            ?: DefaultForegroundServiceCreator(context).create()
                    }

                    logD(this@AsyncConnectionManager, "onStateChange", "Updating notification.")
                    asyncNotificationManager.updateNotification(state, foregroundConfig)
                }
            }
        }
    }

    /**
     * Repeated calls do nothing until onDestroy clears isSocketStarted.
     */
    fun ensureSocketConnected(config: RegistrationConfig) {

        logD(this,"ensureSocketConnected", "Ensuring socket connected")
        logD(this,"ensureSocketConnected", "Has refreshTokenContract: ${PushSdk.instance?.refreshAccessTokenContract != null}")

        if (isSocketStarted) return
        // The listener is attached before connect, so it is in place when the connection starts.
        asyncNotification.setListener(listener)
        logD(this,"ensureSocketConnected", "Connecting ...")
        asyncNotification.connect(config)
        // This is set only after connect returns, so if connect throws, a later call tries again.
        isSocketStarted = true
    }

    fun updateNotificationVisibility(isNotificationVisible: Boolean) {
        logD(this@AsyncConnectionManager,"updateNotificationVisibility", "isVisible: $isNotificationVisible")
        this.isNotificationVisible = isNotificationVisible
    }

    /**
     * After serviceJob is cancelled, this scope cannot launch again, so the listener's work stays
     * stopped even if ensureSocketConnected is called later.
     */
    fun onDestroy() {
        isNotificationVisible = false
        isSocketStarted = false
        serviceJob.cancel()
        asyncNotification.disconnect()
        asyncNotificationManager.cancelNotification()
    }
}
