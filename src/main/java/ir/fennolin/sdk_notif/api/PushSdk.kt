/*
 * Provides the public entry point of a push notification SDK. Builder collects settings, checks
 * the required ones and publishes the built object through the companion's instance. startSdk sets
 * up async logging and then, on a background coroutine, runs the update use case followed by app
 * registration through StartSdkHelper. Other members save a new registration config or API token,
 * unsubscribe a peer and report notification status through injected use cases. A companion-wide
 * logging flag is shared by every instance and by Builder.
 */
package ir.fennolin.sdk_notif.api

import android.content.Context

import ir.evridor.async.log.AsyncLogManager
import ir.fennolin.sdk_notif.api.contracts.LoggerContract
import ir.fennolin.sdk_notif.api.contracts.RefreshAccessTokenContract
import ir.fennolin.sdk_notif.api.contracts.SubscriptionListener
import ir.fennolin.sdk_notif.api.models.PushSdkProvider
import ir.fennolin.sdk_notif.api.models.ServerTypes
import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ProviderConfig
import ir.fennolin.sdk_notif.api.models.config.PushSdkRegistrationConfig
import ir.fennolin.sdk_notif.api.models.config.SocketConfig
import ir.fennolin.sdk_notif.api.receiver.PushNotificationReceiver
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.di.PushSdkComponent.INSTANCE as PushSdkComponent
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.logger.AsyncLoggerAdapter
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.platform.mappers.toConsumer
import ir.fennolin.sdk_notif.internal.registration.platform.mappers.toDomain
import ir.fennolin.sdk_notif.internal.registration.platform.utils.StartSdkHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The constructor is private, so an instance can only come from Builder.build, which also stores
 * it in the companion's instance.
 */
class PushSdk private constructor(
    context: Context,
    val subscriptionListener: SubscriptionListener,
    private val pushReceiverClassName: String,
    val refreshAccessTokenContract: RefreshAccessTokenContract?,
    val loggerContract: LoggerContract? = null,
    private val pushSdkConfig: PushSdkRegistrationConfig,
    private val socketConfig: SocketConfig?,
    private val foregroundServiceConfig: ForegroundServiceConfig?,
    private val backgroundServiceConfig: BackgroundServiceConfig?,
    private val pushSdkProvider: PushSdkProvider?
) {
    /**
     * Only the application context is kept, so holding this object does not retain the Activity or
     * Service that was passed in. Every later call uses this value.
     */
    internal val context: Context = context.applicationContext
    /**
     * SupervisorJob keeps the scope usable after one launched job fails, so a failed startup does
     * not stop a later unsubscribe from running. Dispatchers.IO runs these calls off the caller's
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Read once at construction. A later updateRegistrationConfig does not change this value.
     */
    val server: ServerTypes = pushSdkConfig.server

    /**
     * Returns as soon as the coroutine is launched. Calling it twice starts two startup flows that
     * run concurrently.
     */
    fun startSdk() {
        logD("startSdk", "Start SDK requested")
        // Runs synchronously before launch, so the logger is in place before any coroutine work
        // logs.
        initAsyncLogger(loggerContract)
        scope.launch {
            this@PushSdk.logD("startSdk", "Handling SDK update")
            // The update step finishes before registration starts. If it throws, registerApp is
            // skipped for this run, but the supervisor scope survives.
            handleSdkUpdate()
            this@PushSdk.logD("startSdk", "Starting app registration")
            registerApp()
            this@PushSdk.logD("startSdk", "SDK startup flow finished")
        }
    }

    /**
     * A null contract clears any adapter installed earlier. A later startSdk without a logger
     * therefore stops forwarding logs instead of keeping the old one.
     */
    private fun initAsyncLogger(loggerContract: LoggerContract?) {
        if (loggerContract != null)
            AsyncLogManager.INSTANCE.init(AsyncLoggerAdapter(loggerContract))
        else
            AsyncLogManager.INSTANCE.clearInstance()
    }

    private suspend fun handleSdkUpdate() {
        logD("handleSdkUpdate", "Checking SDK update state")
        val updateUseCase = PushSdkInjector.injectUpdateUseCase()
        updateUseCase.invoke()
        logD("handleSdkUpdate", "SDK update state handled")
    }

    private suspend fun registerApp() {
        logD("registerApp", "Registering app with push service")
        // Optional configs are mapped with ?., so an unset config reaches the helper as null
        // rather than as a default.
        StartSdkHelper().startPushSdk(
            context,
            pushSdkConfig.toDomain(),
            socketConfig?.toDomain(),
            foregroundServiceConfig?.toDomain(),
            backgroundServiceConfig?.toDomain(),
            pushSdkProvider?.toDomain(),
            subscriptionListener,
            pushReceiverClassName
        )
        logD("registerApp", "App registration request completed")
    }

    /**
     * The caller must supply the coroutine. This only persists the mapped config through the
     * injected use case: it does not rerun registration, and it does not change server.
     */
    suspend fun updateRegistrationConfig(registrationConfig: PushSdkRegistrationConfig) {
        saveRegistrationConfig(registrationConfig.toDomain())
    }

    private suspend fun saveRegistrationConfig(registrationConfig: RegistrationConfig) {
        PushSdkInjector.injectUpdateRegistrationConfigUseCase().invoke(
            registrationConfig
        )
    }

    /**
     * Overload by parameter type: the same use case is invoked with a token string instead of a
     * whole config.
     */
    private suspend fun saveRegistrationConfig(apiToken: String) {
        PushSdkInjector.injectUpdateRegistrationConfigUseCase().invoke(
            apiToken
        )
    }

    /**
     * The public name for the String overload of saveRegistrationConfig.
     */
    suspend fun updateApiToken(apiToken: String) = saveRegistrationConfig(apiToken)

    /**
     * Fire-and-forget: the call returns before unsubscribing finishes, and the caller never sees a
     * failure.
     */
    fun unsubscribe(peerName: String) {
        scope.launch { StartSdkHelper().unsubscribe(context, subscriptionListener, peerName) }
    }

    /**
     * Each setter stores its value and returns the builder for chaining. Nothing is checked until
     * build.
     */
    class Builder {
        private var context: Context? = null
        private var subscriptionListener: SubscriptionListener? = null
        /**
         * The empty string marks the receiver as unset, so build can detect it with isBlank.
         */
        private var pushNotificationReceiver: String = ""
        private var loggerContract: LoggerContract? = null
        private var refreshAccessTokenContract: RefreshAccessTokenContract? = null
        private var registrationConfig: PushSdkRegistrationConfig? = null
        private var socketConfig: SocketConfig? = null
        private var foregroundServiceConfig: ForegroundServiceConfig? = null
        private var backgroundServiceConfig: BackgroundServiceConfig? = null
        private var providerConfig: ProviderConfig? = null

        fun setContext(context: Context): Builder {
            this.context = context
            PushSdk::class.java.logD("setContext", "Context configured")
            return this
        }

        fun setSubscriptionListener(subscriptionListener: SubscriptionListener): Builder {
            this.subscriptionListener = subscriptionListener
            PushSdk::class.java.logD("setSubscriptionListener", "Subscription listener configured")
            return this
        }

        fun setPushNotificationReceiver(pushNotificationReceiver: Class<out PushNotificationReceiver>): Builder {
            // Stores the class name instead of the Class object, matching the String parameter the
            // SDK constructor takes.
            this.pushNotificationReceiver = pushNotificationReceiver.name
            PushSdk::class.java.logD("setPushNotificationReceiver", "Push receiver configured")
            return this
        }

        fun setRefreshAccessTokenContract(refreshAccessTokenContract: RefreshAccessTokenContract): Builder {
            this.refreshAccessTokenContract = refreshAccessTokenContract
            PushSdk::class.java.logD("setRefreshAccessTokenContract", "Refresh token contract configured")
            return this
        }

        fun setLoggerContract(loggerContract: LoggerContract): Builder {
            this.loggerContract = loggerContract
            PushSdk::class.java.logD("setLoggerContract", "Logger contract configured")
            return this
        }

        fun setRegistrationConfig(registrationConfig: PushSdkRegistrationConfig): Builder {
            this.registrationConfig = registrationConfig
            PushSdk::class.java.logD("setRegistrationConfig", "Registration config configured")
            return this
        }

        fun setSocketConfig(socketConfig: SocketConfig?): Builder {
            this.socketConfig = socketConfig
            PushSdk::class.java.logD("setSocketConfig", "Socket config configured")
            return this
        }

        fun setForegroundServiceConfig(foregroundServiceConfig: ForegroundServiceConfig?): Builder {
            this.foregroundServiceConfig = foregroundServiceConfig
            PushSdk::class.java.logD("setForegroundServiceConfig", "Foreground Service config configured")
            return this
        }

        fun setBackgroundServiceConfig(backgroundServiceConfig: BackgroundServiceConfig?): Builder {
            this.backgroundServiceConfig = backgroundServiceConfig
            PushSdk::class.java.logD("setBackgroundServiceConfig", "Background Service config configured")
            return this
        }

        fun setProviderConfig(providerConfig: ProviderConfig?): Builder {
            this.providerConfig = providerConfig
            PushSdk::class.java.logD("setProviderConfig", "Provider config configured")
            return this
        }

        /**
         * Writes the companion-wide flag, not builder state. It takes effect at once for every
         * instance, even if build is never called.
         */
        fun setEnableLogs(enableLogs: Boolean): Builder {
            Companion.enableLogs = enableLogs
            PushSdk::class.java.logD("setEnableLogs", "Enable logs set to $enableLogs")
            return this
        }

        /**
         * Checks run in this order: context, listener, receiver, registrationConfig. The first
         * missing value is logged and then thrown as IllegalArgumentException, so the !! below
         * cannot fail. Each successful build replaces instance, and the previous object is not
         * stopped.
         */
        fun build(): PushSdk {
            PushSdk::class.java.logD("build", "Building PushSdk instance")

            PushSdk::class.java.logD("build", "Checking context ...")
            if (context == null) {
                PushSdk::class.java.logE("build", "Context is required but has not been set. Please initialize it using setContext().")
                throw IllegalArgumentException("Context is required but has not been set. Please initialize it using setContext().")
            }

            PushSdk::class.java.logD("build", "Checking subscriptionListener ...")
            if (subscriptionListener == null) {
                PushSdk::class.java.logE("build", "Subscription listener is required but has not been set. Please initialize it using SubscriptionListener().")
                throw IllegalArgumentException("Subscription listener is required but has not been set. Please initialize it using SubscriptionListener().")
            }

            PushSdk::class.java.logD("build", "Checking pushNotificationReceiver ...")
            if (pushNotificationReceiver.isBlank()) {
                PushSdk::class.java.logE("build", "Push notification receiver is required but has not been set or is blank. Please initialize it using setPushNotificationReceiver().")
                throw IllegalArgumentException("Push notification receiver is required but has not been set or is blank. Please initialize it using setPushNotificationReceiver().")
            }

            PushSdk::class.java.logD("build", "Checking registrationConfig ...")
            if (registrationConfig == null) {
                PushSdk::class.java.logE("build", "Registration configuration is required but has not been set. Please initialize it using setRegistrationConfig().")
                throw IllegalArgumentException("Registration configuration is required but has not been set. Please initialize it using setRegistrationConfig().")
            }

            return PushSdk(
                context = context!!,
                subscriptionListener = subscriptionListener!!,
                pushReceiverClassName = pushNotificationReceiver,
                refreshAccessTokenContract = refreshAccessTokenContract,
                loggerContract = loggerContract,
                pushSdkConfig = registrationConfig!!,
                socketConfig = socketConfig,
                foregroundServiceConfig = foregroundServiceConfig,
                backgroundServiceConfig = backgroundServiceConfig,
                pushSdkProvider = PushSdkProvider.FIREBASE
            ).also {
                // Published only after construction succeeds, so a failed build leaves the
                // previous instance in place.
                instance = it
                PushSdk::class.java.logD("build", "PushSdk instance created")
            }
        }
    }

    companion object {
        /**
         * Volatile, so a value written by setEnableLogs on one thread is seen by isEnableLogs
         * readers on other threads.
         */
        @Volatile
        private var enableLogs: Boolean = false

        /**
         * The private setter means only build and clearInstance write this field.
         */
        var instance: PushSdk? = null
            private set

        val isEnableLogs: Boolean
            get() = enableLogs

        /**
         * Also clears PushSdkComponent, so a later build starts without the injected state.
         */
        internal fun clearInstance() {
            instance = null
            PushSdkComponent.clear()
            PushSdk::class.java.logD("clearInstance", "PushSdk instance cleared")
        }

        /**
         * Passes 27 as the status code. Exceptions are caught and logged and never reach the
         * caller.
         */
        fun reportNotificationDismissed(context: Context, messageId: String) {
            try {
                PushSdk::class.java.logD(
                    "reportNotificationDismissed",
                    "reporting notification status to server for ${messageId.take(6)}"
                )
                // A blank id returns early, before any use case is injected.
                if (messageId.isBlank()) {
                    PushSdk::class.java.logD("reportNotificationDismissed", "MessageId is blank, skipping status report.")
                    return
                }
                PushSdkInjector.injectSendStatusUseCase().invoke(listOf(messageId), 27)
            } catch (e: Exception) {
                PushSdk::class.java.logE("reportNotificationSeen", "Error sending notification status: ${e.message}", e)
            }
        }

        /**
         * Identical to reportNotificationDismissed except that it passes status code 29.
         */
        fun reportNotificationSeen(context: Context, messageId: String) {
            try {
                PushSdk::class.java.logD(
                    "reportNotificationSeen",
                    "reporting notification status to server for ${messageId.take(6)}"
                )
                if (messageId.isBlank()) {
                    PushSdk::class.java.logD("reportNotificationSeen", "MessageId is blank, skipping status report.")
                    return
                }
                // The id is wrapped in a one-element list because the use case takes a list of
                // ids.
                PushSdkInjector.injectSendStatusUseCase().invoke(listOf(messageId), 29)
            } catch (e: Exception) {
                PushSdk::class.java.logE("reportNotificationSeen", "Error sending notification status: ${e.message}", e)
            }
        }

        /**
         * Reads the stored provider through the injected use case, converts it with toConsumer,
         * and wraps it in a new ProviderConfig on each call.
         */
        suspend fun getPushSdkProvider(context: Context): ProviderConfig {
            val getPushSdkProviderUsesCase = PushSdkInjector.injectGetPushSdkProviderUsesCase()
            val provider = getPushSdkProviderUsesCase.invoke().toConsumer()
            return ProviderConfig(provider)
        }
    }
}
