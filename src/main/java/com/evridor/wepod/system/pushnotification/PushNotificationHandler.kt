/*
 * Builds system notifications from Firebase messages, keeps the device's Firebase topic
 * subscriptions in line with user state, and turns a tapped notification back into an in-app link
 * event. Construction creates the channels listed in the companion's channels array.
 * showNotification packs the message's url and link type into an activity intent marked with a
 * fixed action extra. When that intent reaches an activity, handleNotificationIntent recognises
 * the same extra and posts an OpenUrlEvent on EventBus. Both paths consult AuthManager: one to
 * pick the launch activity, the other to gate link handling.
 */
package com.evridor.wepod.system.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.StringRes
import com.evridor.wepod.ColorRes
import com.evridor.wepod.view.MainActivity
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import events.OpenUrlEvent
import org.greenrobot.eventbus.EventBus

class PushNotificationHandler(
    private val context: Context,
    private val authManager: AuthManager
) {

    /**
     * Each value is the Firebase topic name passed to subscribe and unsubscribe; renaming one
     * leaves devices subscribed under the old name.
     */
    enum class Topics(val value: String) {
        ALL_USERS("allUsers"),
        AUTHORIZED_USER("authorizedUser"),
        UNAUTHORIZED_USER("unauthorizedUser"),
        LOW_RATING("satisfaction_low"),
        MEDIUM_RATING("satisfaction_medium"),
        HIGH_RATING("satisfaction_high"),
        DIGITAL_CARD_ACTIVATED("has_cyber_card"),
        PHYSICAL_CARD_ACTIVATED("has_physical_card")
    }

    /**
     * Values must match both the message's type data field and the type extra written into the
     * launch intent.
     */
    enum class Type(val value: String) {
        INTERNAL_LINK("internal_link"),
        EXTERNAL_LINK("external_link"),
        DEFAULT("default")
    }

    /**
     * Channel id and name are string resource ids resolved through context when used; importance
     * is a NotificationManager importance level.
     */
    class ChannelSpec(
        val channelIdRes: Int,
        val channelNameRes: Int,
        val description: String,
        val importance: Int
    )

    /**
     * Any unknown or null type string maps to DEFAULT, which handleNotificationIntent ignores.
     */
    private fun parseLinkType(type: String?) = when (type) {
        Type.INTERNAL_LINK.value -> Type.INTERNAL_LINK
        Type.EXTERNAL_LINK.value -> Type.EXTERNAL_LINK
        else -> Type.DEFAULT
    }

    /**
     * FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; FLAG_UPDATE_CURRENT
     * replaces the extras when a matching PendingIntent already exists.
     */
    private fun pendingIntentFlags() =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /**
     * A null id and an id with no matching spec both fall back to DEFAULT_CHANNEL, because the
     * elvis covers the whole let expression. Since channels holds only DEFAULT_CHANNEL, every
     * message ends up on it.
     */
    private fun findChannel(id: String?) =
        id?.let {
            channels.firstOrNull { context.getString(it.channelIdRes) == id }
        } ?: DEFAULT_CHANNEL

    /**
     * The action string must stay identical to the one written in showNotification.
     */
    private fun isNotificationIntent(intent: Intent?) =
        intent?.getStringExtra("action") == "com.evridor.wepod.PUSH.NOTIFICATION"

    init {
        // Channels are created up front so they exist before any notify call on Android O and
        // later, where posting to a missing channel shows nothing.
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Re-creating an existing channel id updates only its name and description; a changed
            // importance here does not reach devices that already have the channel.
            channels.forEach {
                val channelId = context.getString(it.channelIdRes)
                val channelName = context.getString(it.channelNameRes)
                val channel = NotificationChannel(channelId, channelName, it.importance)
                channel.description = it.description
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun subscribeUserTopics() {
        // ALL_USERS is always subscribed. The authorized and unauthorized topics are swapped, so
        // only the one matching the current auth state stays active.
        FirebaseMessaging.getInstance().subscribeToTopic(Topics.ALL_USERS.value)
        if (authManager.isAuthorized()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.UNAUTHORIZED_USER.value)
            FirebaseMessaging.getInstance().subscribeToTopic(Topics.AUTHORIZED_USER.value)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.AUTHORIZED_USER.value)
            FirebaseMessaging.getInstance().subscribeToTopic(Topics.UNAUTHORIZED_USER.value)
        }
    }

    // Subscribes to the rating topic matching the satisfaction score and unsubscribes from the others.
    fun updateRatingTopics(satisfactionScore: Int) {
        // Scores outside 0..5, such as -1 or 6, match no branch and leave all three rating
        // subscriptions unchanged.
        when (satisfactionScore) {
            in 0..2 -> {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.MEDIUM_RATING.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.HIGH_RATING.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.LOW_RATING.value)
            }

            3 -> {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.LOW_RATING.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.HIGH_RATING.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.MEDIUM_RATING.value)
            }

            in 4..5 -> {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.LOW_RATING.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.MEDIUM_RATING.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.HIGH_RATING.value)
            }
        }
    }

    fun showNotification(message: RemoteMessage): Boolean {
        val urlType = parseLinkType(message.data["type"])
        val url = message.data["url"]
        val notification = message.notification
        // Data-only messages have no notification payload, and a payload without a title is also
        // skipped; false tells the caller that nothing was shown.
        val title = notification?.title ?: return false
        val body = notification.body
        val channel = findChannel(notification.channelId)
        // The random id doubles as the PendingIntent request code. Extras are ignored when
        // PendingIntents are matched, so distinct codes keep one notification's url from replacing
        // another's under FLAG_UPDATE_CURRENT.
        val notificationId = Random.nextInt()
        // While AuthManager is not initialized, a tap opens SplashActivity instead of
        // MainActivity.
        val intent = when (authManager.isInitialized()) {
            true -> Intent(context, MainActivity::class.java)
            false -> Intent(context, SplashActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // These three extras are what handleNotificationIntent reads back; url is null when the
        // data field is absent.
        intent.putExtra("action", "com.evridor.wepod.PUSH.NOTIFICATION")
        intent.putExtra("url", url)
        intent.putExtra("type", urlType.value)
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            pendingIntentFlags()
        )
        // Priority is derived from channel importance for pre-O devices: IMPORTANCE_DEFAULT (3)
        // minus 3 gives 0, which is PRIORITY_DEFAULT, and IMPORTANCE_HIGH (4) would give 1, which
        // is PRIORITY_HIGH.
        val builder = NotificationCompat.Builder(context, context.getString(channel.channelIdRes))
            .setSmallIcon(ColorRes.ic_wepod)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(channel.importance - NotificationManager.IMPORTANCE_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        return true
    }

    fun handleNotificationIntent(intent: Intent?, activity: AppCompatActivity): Boolean {
        // Returns true whenever the intent carries the marker and the user is authorized, even for
        // a DEFAULT link type that posts nothing. It returns false when the marker is missing or
        // either auth check fails.
        if (isNotificationIntent(intent) && authManager.isInitialized() && authManager.isAuthorized()) {
            val linkType = parseLinkType(intent?.getStringExtra("type"))
            val url = intent?.getStringExtra("url")
            activity.lifecycleScope.d {
                when (linkType) {
                    // The boolean separates internal links (true) from external ones (false); url
                    // is passed on even when it is null.
                    Type.INTERNAL_LINK -> EventBus.getDefault().post(OpenUrlEvent(url, true))
                    Type.EXTERNAL_LINK -> EventBus.getDefault().post(OpenUrlEvent(url, false))
                    else -> {}
                }
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * Fallback for unknown channel ids, and the only entry in channels.
         */
        private val DEFAULT_CHANNEL = ChannelSpec(
            StringRes.default_push_notification_channel_id,
            StringRes.default_push_notification_channel_name,
            "",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        private val channels = arrayOf(DEFAULT_CHANNEL)

        /**
         * Kept in the companion so card topics can be toggled without a handler instance; true
         * subscribes and false unsubscribes.
         */
        fun updateDigitalCardTopic(verify: Boolean) {
            if (verify) FirebaseMessaging.getInstance().subscribeToTopic(Topics.DIGITAL_CARD_ACTIVATED.value)
            else FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.DIGITAL_CARD_ACTIVATED.value)
        }

        /**
         * Same pattern as updateDigitalCardTopic, for the physical card topic.
         */
        fun updatePhysicalCardTopic(verify: Boolean) {
            if (verify) FirebaseMessaging.getInstance().subscribeToTopic(Topics.PHYSICAL_CARD_ACTIVATED.value)
            else FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.PHYSICAL_CARD_ACTIVATED.value)
        }
    }
}
