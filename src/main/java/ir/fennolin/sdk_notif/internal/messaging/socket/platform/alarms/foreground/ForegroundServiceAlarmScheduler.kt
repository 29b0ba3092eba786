/*
 * Sets and cancels a single wake-up alarm that broadcasts to ForegroundServiceAlarmReceiver after
 * a delay the caller gives. Unlike the background scheduler it runs synchronously on the calling
 * thread. It uses a different receiver class and request code 40001, so this alarm and the
 * background one don't replace or cancel each other.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD

internal object ForegroundServiceAlarmScheduler {

    /**
     * The default of 300000 ms is five minutes, logged as 300s; the delay is added to the current
     * wall-clock time.
     */
    fun scheduleAlarm(context: Context, delayInMillis: Long = 300_000) {

        val intervalInSeconds = delayInMillis / 1000

        logD("scheduleAlarm", "Scheduling alarm for ${intervalInSeconds}s from now.")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentToSchedule = Intent(context, ForegroundServiceAlarmReceiver::class.java)

        val alarmToSchedule = PendingIntent.getBroadcast(
            context,
            40001,
            intentToSchedule,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + delayInMillis,
            alarmToSchedule,
        )
    }

    fun cancelAlarm(context: Context) {
        logD("cancelAlarm", "Cancelling alarm.")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ForegroundServiceAlarmReceiver::class.java)

        // Rebuilds the same intent, request code and flags as scheduleAlarm so the system matches
        // the pending alarm to cancel.
        val alarmToCancel = PendingIntent.getBroadcast(
            context,
            40001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(alarmToCancel)
    }
}
