package ir.fennolin.sdk_notif.internal.messaging.sync.platform.alarms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector

/**
 * Receives ApiPullingAlarmScheduler's one-shot alarm: queues one pull of the missed
 * notifications (MissedNotificationsWorker) and schedules the next alarm.
 */
internal class ApiPullingAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PushSdkInjector.injectSyncWorkerContract().scheduleOneTimeApiPullingWork()
        ApiPullingAlarmScheduler.scheduleAlarm(context.applicationContext)
    }
}
