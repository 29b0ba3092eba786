package ir.fennolin.sdk_notif.internal.messaging.socket.platform.services

import android.content.Context
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.ServiceContract
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.AppLifecycleObserver
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background.BackgroundServiceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [ServiceContract] implementation for Android.
 */
internal class ServiceContractImpl(
    private val context: Context,
) : ServiceContract {
    /**
     * Stops the messaging service by unregistering the app lifecycle observer.
     */
    override suspend fun stop() {
        logD(
            this,
            "stop",
            "Stopping foreground service.",
        )
        // Unregistration runs on the main thread; immediate skips a re-dispatch when the caller
        // already is on it.
        withContext(Dispatchers.Main.immediate) {
            AppLifecycleObserver.unregister(context)
        }
    }

    /**
     * Starts the messaging service by registering the app lifecycle observer.
     *
     * @param isForeground Whether the app is currently in the foreground.
     */
    override suspend fun start(isForeground: Boolean) {
        logD(
            this,
            "start",
            "Starting service, isForeground: $isForeground",
        )
        // Same threading as stop, so register and unregister never run on different threads.
        withContext(Dispatchers.Main.immediate) {
            AppLifecycleObserver.register(context, isForeground)
        }
    }

    override suspend fun openSocket() {
        withContext(Dispatchers.Main.immediate) {
            // A new helper is created on every call, and the start also runs on the main thread.
            BackgroundServiceHelper().startService(context)
        }
    }
}
