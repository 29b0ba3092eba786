/*
 * Sets and clears a one-shot wake-up alarm that broadcasts to ApiPullingAlarmReceiver. Both
 * methods build the same PendingIntent from the same request code and receiver intent, so
 * cancelAlarm matches whatever scheduleAlarm set. A new schedule replaces the earlier alarm
 * instead of adding a second one.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.platform.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD

object ApiPullingAlarmScheduler {

    private const val REQUEST_CODE = 40003

    /**
     * The default delay is 20 minutes (20 × 60 × 1000 = 1,200,000 ms), which the log prints as
     * 1200s.
     */
    fun scheduleAlarm(context: Context, delayMillis: Long = 20 * 60 * 1000L) {
        logD(this, "scheduleAlarm", "Scheduling alarm for ${delayMillis / 1000}s from now.")
        val triggerTime = System.currentTimeMillis() + delayMillis

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, ApiPullingAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // RTC_WAKEUP counts in wall-clock time and wakes the device. setAndAllowWhileIdle may fire
        // during Doze, but the system can defer it, so the trigger time is not exact.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerTime,
            pendingIntent
        )
    }

    fun cancelAlarm(context: Context) {
        logD(this, "cancelAlarm", "Cancelling alarm.")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, ApiPullingAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
}
