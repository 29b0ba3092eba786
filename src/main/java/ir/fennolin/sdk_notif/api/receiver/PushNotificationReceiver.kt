package ir.fennolin.sdk_notif.api.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import ir.fennolin.sdk_notif.api.models.PushNotification

/**
 * The app's receiver of push notifications, named to the SDK with
 * PushSdk.Builder.setPushNotificationReceiver. PushNotificationSender sends each notification to
 * it as an explicit broadcast with ACTION_PUSH_EVENT and the notification under
 * EXTRA_PUSH_NOTIFICATION; other intents are ignored.
 */
abstract class PushNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_PUSH_EVENT) return
        val notification = IntentCompat.getParcelableExtra(
            intent, EXTRA_PUSH_NOTIFICATION, PushNotification::class.java
        ) ?: return
        onPushNotificationReceived(context, notification)
    }

    abstract fun onPushNotificationReceived(context: Context, notification: PushNotification)

    companion object {
        const val ACTION_PUSH_EVENT = "ir.fennolin.sdk_notif.ACTION_PUSH_EVENT"
        const val EXTRA_PUSH_NOTIFICATION = "ir.fennolin.sdk_notif.EXTRA_PUSH_NOTIFICATION"
    }
}
