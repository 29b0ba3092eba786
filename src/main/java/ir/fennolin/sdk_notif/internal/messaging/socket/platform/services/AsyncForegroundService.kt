package ir.fennolin.sdk_notif.internal.messaging.socket.platform.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.socket.data.AsyncConnectionManager
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.utils.DefaultForegroundServiceCreator
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.notification.AsyncNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The foreground service that keeps the push socket open (provider FOREGROUND_SERVICE). Started
 * through AppLifecycleObserver: it posts its notification (the stored foreground config, else the
 * default one), opens the socket through an AsyncConnectionManager and records the time of each
 * start under the heartbeat key AsyncFgsWatchdogWorker reads. While the app is in the background
 * the notification shows the connection state; in the foreground it is not updated.
 */
internal class AsyncForegroundService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var connectionManager: AsyncConnectionManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logD(this, "onStartCommand", "action: ${intent?.action}")
        when (intent?.action) {
            ACTION_APP_FOREGROUND -> connectionManager?.updateNotificationVisibility(false)
            ACTION_APP_BACKGROUND -> connectionManager?.updateNotificationVisibility(true)
            else -> start()
        }
        return START_STICKY
    }

    private fun start() {
        scope.launch {
            val repository = PushSdkInjector.injectRegistrationRepository()
            val foregroundConfig = repository.getForegroundServiceConfig()
                ?: DefaultForegroundServiceCreator(this@AsyncForegroundService).create()
            startForeground(
                AsyncNotificationManager.NOTIFICATION_ID,
                AsyncNotificationManager(this@AsyncForegroundService).buildNotification(foregroundConfig)
            )
            getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_HEARTBEAT, System.currentTimeMillis()).apply()
            val registrationConfig = repository.getRegistrationConfig() ?: return@launch
            val socketConfig = repository.getSocketConfig() ?: return@launch
            val manager = connectionManager
                ?: AsyncConnectionManager(this@AsyncForegroundService, socketConfig, true)
                    .also { connectionManager = it }
            manager.ensureSocketConnected(registrationConfig)
        }
    }

    override fun onDestroy() {
        running = false
        connectionManager?.onDestroy()
        connectionManager = null
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    companion object {
        private const val PREFS_NAME = "push_sdk_fgs"
        private const val KEY_LAST_HEARTBEAT = "last_heartbeat_ms"
        private const val ACTION_START = "ir.fennolin.sdk_notif.action.START_ASYNC_SERVICE"
        private const val ACTION_APP_FOREGROUND = "ir.fennolin.sdk_notif.action.APP_FOREGROUND"
        private const val ACTION_APP_BACKGROUND = "ir.fennolin.sdk_notif.action.APP_BACKGROUND"

        @Volatile
        private var running = false

        fun requestStart(context: Context) {
            ContextCompat.startForegroundService(context, intent(context, ACTION_START))
        }

        fun requestStop(context: Context) {
            context.stopService(Intent(context, AsyncForegroundService::class.java))
        }

        /** Only a running service is told; the app's state alone starts nothing. */
        fun requestAppForeground(context: Context) {
            if (running) context.startService(intent(context, ACTION_APP_FOREGROUND))
        }

        fun requestAppBackground(context: Context) {
            if (running) context.startService(intent(context, ACTION_APP_BACKGROUND))
        }

        private fun intent(context: Context, action: String) =
            Intent(context, AsyncForegroundService::class.java).setAction(action)
    }
}
