/*
 * Keeps one process-wide observer that forwards the app's foreground and background moves to
 * AsyncForegroundService. register picks a mode: foreground schedules the watchdog worker and
 * foreground alarm, cancels the background alarm and attaches the observer; background mode does
 * the reverse without attaching. unregister stops the service, cancels all three schedulers and
 * detaches the observer. The shared isAppInForeground flag is set by onStart, cleared by onStop
 * and onDestroy, and read by register to decide whether to request a service start.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform

import android.content.Context
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background.BackgroundServiceAlarmScheduler
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground.ForegroundServiceAlarmScheduler
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.services.AsyncForegroundService
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.workers.AsyncFgsWatchdogWorker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * App lifecycle observer that tracks the foreground/background state of the app process.
 */
class AppLifecycleObserver(context: Context) : DefaultLifecycleObserver {

    companion object {
        /**
         * Created lazily by register and cleared only when unregister detaches it.
         */
        private var instance: AppLifecycleObserver? = null

        /**
         * Volatile so reads on other threads see lifecycle updates; stays false until an attached
         * observer gets onStart.
         */
        @Volatile
        private var isAppInForeground: Boolean = false

        fun isAppInForeground(): Boolean = isAppInForeground

        /**
         * With [foreground] set, keeps the foreground service and its watchdogs scheduled;
         * otherwise falls back to the background alarm.
         */
        fun register(context: Context, foreground: Boolean) {
            logD(AppLifecycleObserver::class.java, "register", "Starting lifecycle register.")
            // The application context is passed on, so the kept singleton holds no Activity or
            // Service context.
            val pAppContext = context.applicationContext

            if (instance == null) {
                instance = AppLifecycleObserver(pAppContext)
            }

            if (foreground) {
                AsyncFgsWatchdogWorker.scheduleOnce(pAppContext)
                ForegroundServiceAlarmScheduler.scheduleAlarm(pAppContext)
                BackgroundServiceAlarmScheduler.cancelAlarm(pAppContext)
                val processLifecycle = ProcessLifecycleOwner.get().lifecycle
                // INITIALIZED ranks just above DESTROYED, so this check fails only once the
                // process lifecycle is destroyed.
                if (processLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    // Adding to an already started lifecycle replays onStart synchronously, which
                    // sets the flag, so a visible app skips requestStart below and gets
                    // requestAppForeground instead.
                    processLifecycle.addObserver(instance!!)
                    if (!isAppInForeground) {
                        logD(
                            AppLifecycleObserver::class.java,
                            "register",
                            "Starting foreground service."
                        )
                        AsyncForegroundService.requestStart(pAppContext)
                    }
                }
            } else {
                // Background mode leaves the observer attached if an earlier foreground register
                // added it.
                BackgroundServiceAlarmScheduler.scheduleAlarm(pAppContext)
                AsyncFgsWatchdogWorker.cancelWork(pAppContext)
                ForegroundServiceAlarmScheduler.cancelAlarm(pAppContext)
            }
        }

        /**
         * Does nothing when no observer exists; the service stop and scheduler cancels run before
         * detaching.
         */
        fun unregister(context: Context) {
            logD(
                AppLifecycleObserver::class.java,
                "unregister",
                "Unregistering from lifecycle observer."
            )
            if (instance != null) {
                AsyncForegroundService.requestStop(context)
                AsyncFgsWatchdogWorker.cancelWork(context)
                ForegroundServiceAlarmScheduler.cancelAlarm(context)
                BackgroundServiceAlarmScheduler.cancelAlarm(context)
                val processLifecycle = ProcessLifecycleOwner.get().lifecycle
                // If the process lifecycle is DESTROYED, the observer is not removed and instance
                // stays set, so a later register reuses it.
                if (processLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    processLifecycle.removeObserver(instance!!)
                    instance = null
                    logD(
                        AppLifecycleObserver::class.java,
                        "unregister",
                        "Unregistered successfully."
                    )
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Also runs synchronously during addObserver when the process is already started.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isAppInForeground = true
        logD(this, "onStart", "App moved to foreground")
        AsyncForegroundService.requestAppForeground(appContext)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only clears the flag; the service hears about the background move from onPause, which
        // arrives before onStop.
        super.onStop(owner)
        isAppInForeground = false
        logD(this, "onStop", "App moved to background")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        AsyncForegroundService.requestAppBackground(appContext)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Handled like a background move: clears the flag and sends the same request as onPause.
        super.onDestroy(owner)
        isAppInForeground = false
        logD(this, "onDestroy", "Lifecycle observer destroyed")
        AsyncForegroundService.requestAppBackground(appContext)
    }

    /**
     * Initialized during construction, so it is set before any lifecycle callback can use it.
     */
    private val appContext: Context = context.applicationContext
}
