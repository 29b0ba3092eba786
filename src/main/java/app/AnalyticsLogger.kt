package app

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Logs an analytics event from anywhere: it goes to the host as a LogAnalyticsEvent, which sends it
 * on to Metrix when [sendToMetrix] and the event has Metrix tokens, and shows the in-app message
 * that waits for it.
 */
object AnalyticsLogger {
    fun logEvent(eventName: String, bundle: Bundle?, sendToMetrix: Boolean) {
        EventBus.getDefault().post(LogAnalyticsEvent(eventName, bundle, sendToMetrix))
    }
}
