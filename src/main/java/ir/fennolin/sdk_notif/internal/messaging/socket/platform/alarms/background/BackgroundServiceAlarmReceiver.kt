package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives BackgroundServiceAlarmScheduler's alarm: opens the socket without a foreground service
 * and then schedules the next alarm (the readable form of OnReceiveCoroutine, kept out).
 */
internal class BackgroundServiceAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pending = goAsync()
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.Default).launch {
            try {
                PushSdkInjector.injectServiceContract().openSocket()
                BackgroundServiceAlarmScheduler.scheduleAlarm(appContext)
            } finally {
                pending.finish()
            }
        }
    }
}
