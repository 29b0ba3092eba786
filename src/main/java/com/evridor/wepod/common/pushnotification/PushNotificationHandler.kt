/*
 * Creates the app's notification channels, shows incoming Firebase Cloud Messaging messages as
 * system notifications, and sends taps on them back into the app as URL events.
 * handleRemoteMessage builds an Intent to MainActivity that carries action, url and type extras,
 * and wraps it in a PendingIntent. When MainActivity receives that intent,
 * checkAndHandleNotification recognises the action extra and posts a UiEvent.UrlEvent on EventBus
 * once the activity is resumed. The companion's channels array drives both channel creation in
 * init and the lookup in findChannel. The topic methods subscribe and unsubscribe so the user ends
 * up in only one group of each exclusive set.
 */
package com.evridor.wepod.common.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.evridor.wepod.R
import com.evridor.wepod.presentation.MainActivity
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.util.UiEvent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.launch

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus

/**
 * Channels are created in init, so once a handler has been built the channel ids used by notify
 * already exist.
 */
class PushNotificationHandler(private val context: Context) {
    init {
        createNotificationChannels()
    }

    /**
     * A null or unrecognised string, such as "promo", becomes DEFAULT, so the message is still
     * shown but a tap posts no event.
     */
    private fun parseType(type: String?): Type {
        return when (type) {
            Type.INTERNAL_LINK.value -> Type.INTERNAL_LINK
            Type.EXTERNAL_LINK.value -> Type.EXTERNAL_LINK
            else -> Type.DEFAULT
        }
    }

    /**
     * Newer Android versions require a mutability flag. FLAG_UPDATE_CURRENT replaces the extras of
     * a PendingIntent that matches an existing one.
     */
    private fun getPendingIntentFlags(): Int {
        return PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Ratings 0–2 go to the low topic, 3 to medium and 4–5 to high, and the other two rating
     * topics are left each time. A value outside 0..5, such as -1 or 6, matches no branch and
     * leaves the subscriptions unchanged.
     */
    fun updateTopicsForRating(rating: Int) {
        when {
            rating in 0..2 -> {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.MEDIUM_RATING.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.HIGH_RATING.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.LOW_RATING.value)
            }

            rating == 3 -> {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.LOW_RATING.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.HIGH_RATING.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.MEDIUM_RATING.value)
            }

            rating in 4..5 -> {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.LOW_RATING.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.MEDIUM_RATING.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.HIGH_RATING.value)
            }
        }
    }

    // Falls back to the default channel when the id is missing or unknown
    private fun findChannel(channelId: String?): ChannelConfig {

        // Compares the resolved string of each config's id resource with the incoming id. While
        // channels holds only defaultChannel, any id resolves to the default config.
        channelId?.let {
            channels.forEach { channel ->
                if (context.getString(channel.channelIdRes) == channelId)
                    return channel
            }
        }

        return defaultChannel
    }

    /**
     * Only intents built in handleRemoteMessage carry this action extra.
     */
    private fun isPushIntent(intent: Intent?) =
        intent?.getStringExtra("action") == "com.evridor.wepod.PUSH.NOTIFICATION"

    private fun createNotificationChannels() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One platform channel for each config, with its id and name read from string resources.
        channels.forEach {
            val channel = NotificationChannel(
                context.getString(it.channelIdRes),
                context.getString(it.nameRes),
                it.importance
            )
            channel.description = it.description
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns true whenever the intent is taken as a notification tap, even for DEFAULT, which
     * posts nothing. While the stored token is empty, the tap is not handled here.
     */
    fun checkAndHandleNotification(intent: Intent?, activity: FragmentActivity): Boolean {
        if (!isPushIntent(intent))
            return false

        if (UserProfileHolder.getInstance().getToken().isEmpty())
            return false

        val type = parseType(intent?.getStringExtra("type"))
        val url = intent?.getStringExtra("url")
        // repeatOnLifecycle runs the block on every move into RESUMED until the activity is
        // destroyed, so the event is posted on the first resume and again after each later return.
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                when (type) {
                    // Internal links pass true as the second argument and external links pass
                    // false.
                    Type.INTERNAL_LINK -> EventBus.getDefault()
                        .post(UiEvent.UrlEvent(url, true))

                    Type.EXTERNAL_LINK -> EventBus.getDefault()
                        .post(UiEvent.UrlEvent(url, false))

                    Type.DEFAULT -> {}
                }
            }
        }
        return true
    }


    // Shows the message as a notification; returns false when it has no notification or title
    fun handleRemoteMessage(message: RemoteMessage): Boolean {
        val type = parseType(message.data["type"])
        val url = message.data["url"]
        // A data-only message has no notification part and falls through to return false.
        message.notification?.let { notification ->
            val title = notification.title ?: return false
            val text = notification.body
            val channelConfig = findChannel(notification.channelId)
            // The random value serves as both the notification id and the PendingIntent request
            // code, so each message gets its own notification and its own extras instead of
            // replacing an earlier one.
            val id = Random.nextInt()
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("action", "com.evridor.wepod.PUSH.NOTIFICATION")
                putExtra("url", url)
                putExtra("type", type.value)
            }
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent, getPendingIntentFlags(),
            )

            // Converts channel importance to the older priority scale: IMPORTANCE_DEFAULT (3)
            // gives 0 (PRIORITY_DEFAULT), IMPORTANCE_HIGH (4) gives 1, and IMPORTANCE_LOW (2)
            // gives -1.
            val builder = NotificationCompat.Builder(context, context.getString(channelConfig.channelIdRes))
                .setSmallIcon(R.drawable.ic_wepod)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(channelConfig.importance - NotificationManager.IMPORTANCE_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(id, builder.build())
            return true
        }

        return false
    }

    /**
     * Holds resource ids for the channel id and name, while the description is a plain string.
     */
    class ChannelConfig(
        val channelIdRes: Int,
        val nameRes: Int,
        val description: String,
        val importance: Int
    )

    /**
     * Each value is the topic name passed to Firebase Messaging.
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
     * value is the string carried in the message's "type" data field and in the intent extra, and
     * parseType maps it back.
     */
    enum class Type(val value: String) {
        INTERNAL_LINK("internal_link"),
        EXTERNAL_LINK("external_link"),
        DEFAULT("default")
    }

    companion object {
        /**
         * Also serves as findChannel's fallback for missing or unknown ids.
         */
        private val defaultChannel = ChannelConfig(
            channelIdRes = R.string.default_push_notification_channel_id,
            nameRes = R.string.default_push_notification_channel_name,
            description = "",
            importance = NotificationManager.IMPORTANCE_DEFAULT
        )
        /**
         * Both channel creation and findChannel iterate this array, so a new config has to be
         * added here.
         */
        private val channels = arrayOf(defaultChannel)

        /**
         * ALL_USERS is always subscribed. A null profile counts as unverified and leads to the
         * UNAUTHORIZED_USER topic.
         */
        fun subscribeUserTopics() {
            FirebaseMessaging.getInstance().subscribeToTopic(Topics.ALL_USERS.value)
            if (UserProfileHolder.getInstance().userProfile?.isUserVerified() == true) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.UNAUTHORIZED_USER.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.AUTHORIZED_USER.value)
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.AUTHORIZED_USER.value)
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.UNAUTHORIZED_USER.value)
            }
        }


        fun setDigitalCardTopic(status: Boolean) {
            if (status) {
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.DIGITAL_CARD_ACTIVATED.value)
            } else {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(Topics.DIGITAL_CARD_ACTIVATED.value)
            }
        }

        fun setPhysicalCardTopic(status: Boolean) {
            if (status) {
                FirebaseMessaging.getInstance()
                    .subscribeToTopic(Topics.PHYSICAL_CARD_ACTIVATED.value)
            } else {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(Topics.PHYSICAL_CARD_ACTIVATED.value)
            }
        }
    }
}
