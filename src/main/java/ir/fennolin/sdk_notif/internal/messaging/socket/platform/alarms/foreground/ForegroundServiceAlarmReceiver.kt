package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives ForegroundServiceAlarmScheduler's alarm: starts the service contract as from an alarm
 * (startContract), which registers the lifecycle observer again and so schedules the next alarm.
 */
internal class ForegroundServiceAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                PushSdkInjector.injectServiceContract().startContract()
            } finally {
                pending.finish()
            }
        }
    }
}
