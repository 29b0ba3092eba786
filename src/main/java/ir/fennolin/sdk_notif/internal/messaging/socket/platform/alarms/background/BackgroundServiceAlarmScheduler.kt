/*
 * Schedules and cancels a single wake-up alarm that broadcasts to BackgroundServiceAlarmReceiver,
 * with the delay read from the registration repository's background service config. scheduleAlarm
 * hands the suspending config lookup to a coroutine on the default dispatcher and returns at once,
 * so the alarm is set some time after the call. Both paths build the same receiver intent with
 * request code 40002, which lets cancelAlarm find and remove the alarm set here.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BackgroundServiceAlarmScheduler {

    fun scheduleAlarm(context: Context) {
        val backgroundScope = CoroutineScope(Dispatchers.Default)

        backgroundScope.launch {
            setAlarm(context)
        }
    }

    private suspend fun setAlarm(context: Context) {
        val registrationRepository = PushSdkInjector.injectRegistrationRepository()

        val backgroundServiceConfig = registrationRepository.getBackgroundServiceConfig()

        val intervalToSet = backgroundServiceConfig.repeatIntervalMillis
        // Only used for the log; integer division truncates, so 90500 ms shows as 90s.
        val intervalInSeconds = intervalToSet / 1000

        logD("scheduleAlarm", "Scheduling alarm for ${intervalInSeconds}s from now.")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentToSchedule = Intent(context, BackgroundServiceAlarmReceiver::class.java)

        val alarmToSchedule = PendingIntent.getBroadcast(
            context,
            40002,
            intentToSchedule,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Fires once at the current wall-clock time plus the interval and may run while the device
        // idles; setting again with a matching PendingIntent replaces any earlier pending alarm.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + intervalToSet,
            alarmToSchedule,
        )
    }

    fun cancelAlarm(context: Context) {
        logD("cancelAlarm", "Cancelling alarm.")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, BackgroundServiceAlarmReceiver::class.java)

        // Must match the scheduling intent and request code exactly, or the cancel matches no
        // alarm.
        val alarmToCancel = PendingIntent.getBroadcast(
            context,
            40002,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(alarmToCancel)
    }
}
