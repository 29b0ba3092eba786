/*
 * Describes the visible part of a push notification as an immutable value, and every field is
 * nullable, so any of them may be absent.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.domain.models

import android.net.Uri
import ir.fennolin.sdk_notif.api.models.PushNotificationPriority
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

/**
 * imageUrl is stored as an android.net.Uri, while color, icon and sound stay raw strings;
 * notificationPriority uses the same enum type as the message-level priority.
 */
data class PushNotificationPayloadModel(
    val title: String?,
    val body: String?,
    val icon: String?,
    val sound: String?,
    val tag: String?,
    val color: String?,
    val clickAction: String?,
    val channelId: String?,
    val imageUrl: Uri?,
    val ticker: String?,
    val notificationPriority: PushNotificationPriority?,
    val visibility: Int?,
    val sticky: Boolean?,
    val localOnly: Boolean?
) : AvoidObfuscate
