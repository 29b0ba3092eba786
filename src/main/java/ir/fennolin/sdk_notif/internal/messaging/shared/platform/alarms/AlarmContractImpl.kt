/*
 * Implements AlarmContract by delegating to the scheduler objects for API pulling,
 * foreground-service and background-service alarms, passing the stored Context to each one. Only
 * API pulling can be scheduled here, while cancelAllAlarms cancels all three alarms.
 */
package ir.fennolin.sdk_notif.internal.messaging.shared.platform.alarms

import android.content.Context
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.messaging.shared.domain.contracts.AlarmContract
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background.BackgroundServiceAlarmScheduler
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground.ForegroundServiceAlarmScheduler
import ir.fennolin.sdk_notif.internal.messaging.sync.platform.alarms.ApiPullingAlarmScheduler

class AlarmContractImpl(
    private val context: Context,
) : AlarmContract {
    override fun scheduleApiPullingAlarm() {
        logD(this, "scheduleApiPullingAlarm", "Scheduling api pulling alarm.")
        ApiPullingAlarmScheduler.scheduleAlarm(context)
    }

    override fun cancelApiPullingAlarm() {
        logD(this, "cancelApiPullingAlarm", "Cancelling api pulling alarm.")
        ApiPullingAlarmScheduler.cancelAlarm(context)
    }

    override fun cancelAllAlarms() {
        // This goes through cancelApiPullingAlarm so that the cancellation is logged; the two
        // service alarms are cancelled without a log line.
        cancelApiPullingAlarm()
        ForegroundServiceAlarmScheduler.cancelAlarm(context)
        BackgroundServiceAlarmScheduler.cancelAlarm(context)
    }
}
