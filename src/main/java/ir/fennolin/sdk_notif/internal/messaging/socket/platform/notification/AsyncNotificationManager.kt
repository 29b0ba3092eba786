/*
 * Builds and posts one ongoing notification for the async connection mode, always under the same
 * channel and notification ID, so each post replaces the previous one. The constructor creates the
 * channel before anything is posted. updateNotification and buildNotification both take the small
 * icon from getSafeAppIcon and attach deep-link action buttons through addActions.
 * updateNotification posts the result itself, while buildNotification only returns the
 * Notification, and cancelNotification removes whatever is shown under that ID.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evridor.wepod.R
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import androidx.core.app.NotificationCompat

/**
 * Manages the notification for asynchronous connection mode.
 */
internal class AsyncNotificationManager(private val context: Context) {

    /**
     * Fallback title, read once from resources, used by updateNotification when the config title
     * is blank.
     */
    private val title: String

    /**
     * The channel is created here so that any later notify call targets a channel that already
     * exists.
     */
    init {
        // Create notification channel
        createNotificationChannel()
        title = context.getString(R.string.async_notification_title)
    }

    /**
     * Update or create the notification based on state and config.
     */
    fun updateNotification(status: String, config: ForegroundServiceDomainConfig) {
        logD(this, "updateNotification", "Updating notification, state: $status")
        // Build base notification with channel & config icon
        val titleShown = config.notificationTitle.takeIf { it.isNotBlank() } ?: title

        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(getSafeAppIcon(config = config))
                .setContentTitle(titleShown)
                .setContentText(getNotificationState(status))
                .setOngoing(true)

        addActions(builder, config)

        // Show/update notification
        getNotificationManager().notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * The match is exact and case-sensitive: only "ASYNC_CONNECTED" and "CONNECTED" give empty
     * content text, and every other status, including unknown ones, shows the connecting text.
     */
    private fun getNotificationState(status: String): String = when (status) {
        "ASYNC_CONNECTED", "CONNECTED" -> {""}
        else -> context.getString(R.string.async_notification_connecting)
    }

    private fun getNotificationManager(): NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    /**
     * Build the foreground service notification from the config.
     */
    fun buildNotification(config: ForegroundServiceDomainConfig): Notification {
        val appIconResId = getSafeAppIcon(config = config)

        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(config.notificationTitle)
                .setSmallIcon(appIconResId)
                .setOngoing(true)

        // Unlike updateNotification, the title is used as given with no fallback, and content text
        // is set only when the description is non-empty.
        if (config.notificationDescription.isNotEmpty()) {
            builder.setContentText(config.notificationDescription)
        }

        addActions(builder, config)

        return builder.build()
    }

    /**
     * Add up to 3 action buttons
     */
    private fun addActions(
        builder: NotificationCompat.Builder,
        config: ForegroundServiceDomainConfig,
    ) {
        // Only the first three actions are considered, and a skipped one is not replaced by a
        // fourth: with five actions where the second has a blank link, two buttons appear.
        config.actions.take(3).forEach { action ->
            val intent = createDeepLinkPendingIntent(action = action)
            if (intent != null) {
                // An action with no icon resource gets icon 0.
                builder.addAction(action.iconRes?.toInt() ?: 0, action.title, intent)
            }
        }
    }

    /**
     * Create PendingIntent with deep link support
     */
    private fun createDeepLinkPendingIntent(action: ForegroundServiceDomainAction): PendingIntent? {
        val trimmedDeepLink = action.deepLink.trim()
        // The link is trimmed first, so "  " counts as blank and yields no button.
        if (trimmedDeepLink.isBlank()) {
            logE(
                this,
                "createDeepLinkPendingIntent",
                "Deep link is blank for action: ${action.id}",
            )
            return null
        }

        return try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(trimmedDeepLink)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // NEW_TASK lets the intent start an activity from this non-activity context,
                    // and SINGLE_TOP with CLEAR_TOP reuse an existing instance instead of stacking
                    // a new one.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

            // If no installed activity handles the URI, no button is added rather than one that
            // would do nothing.
            if (intent.resolveActivity(context.packageManager) != null) {
                // The request code comes from the action id's hash, and IMMUTABLE stops the
                // receiver from changing the intent.
                PendingIntent.getActivity(
                    context,
                    action.id.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            } else {
                logE(
                    this,
                    "createDeepLinkPendingIntent",
                    "No activity found for deep link: $trimmedDeepLink",
                )
                null
            }
        } catch (e: Exception) {
            logE(
                this,
                "createDeepLinkPendingIntent",
                "Failed to create deep link intent",
                e,
            )
            null
        }
    }

    /**
     * Create minimal notification channel
     */
    private fun createNotificationChannel() {
        val channelName = "Chat Foreground Service"
        // Low importance posts the notification without sound.
        val importance = NotificationManager.IMPORTANCE_LOW
        val descriptionText = "Keeps the chat SDK active in background"

        val channel =
            NotificationChannel(
                CHANNEL_ID,
                channelName,
                importance,
            ).apply {
                description = descriptionText
            }

        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // If the system service is null, the channel is silently not created.
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Get app icon with safe fallback
     */
    fun getSafeAppIcon(config: ForegroundServiceDomainConfig?): Int {
        return try {
            val configIcon = config?.notificationIcon
            when {
                // The config icon is used only when it is positive, so 0 or a negative value falls
                // through to the app icon.
                configIcon != null && configIcon > 0 -> configIcon
                else -> {
                    val appIcon = context.applicationContext.applicationInfo.icon
                    // An application icon of 0 means none is set, so the bundled notification
                    // drawable is used.
                    if (appIcon != 0) appIcon else R.drawable.ic_notification
                }
            }
        } catch (e: Exception) {
            logE(
                this,
                "getSafeAppIcon",
                "Getting the provided icon and app icon failed, setting the default icon.",
                e,
            )
            R.drawable.ic_notification
        }
    }

    fun cancelNotification() {
        // Uses the same fixed ID as every notify call, so it removes whichever notification was
        // last shown.
        getNotificationManager().cancel(NOTIFICATION_ID)
    }

    companion object {
        /**
         * Shared by every builder and by channel creation, so all notifications land in this one
         * channel.
         */
        const val CHANNEL_ID = "push_sdk_foreground_service"
        const val NOTIFICATION_ID = 11012
    }
}
