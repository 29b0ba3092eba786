/*
 * Holds one received push message as an immutable value, with routing fields, timing, priorities,
 * a string-to-string data map and an optional display payload.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.domain.models

import ir.fennolin.sdk_notif.api.models.PushNotificationPriority
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

/**
 * Both priority and originalPriority are stored, so they may hold different values; all other
 * fields except from, to, messageType, collapseKey and notification are non-null.
 */
data class PushNotificationModel(
    val from: String?,
    val to: String?,
    val messageId: String,
    val messageType: String?,
    val collapseKey: String?,
    val priority: PushNotificationPriority,
    val originalPriority: PushNotificationPriority,
    val sentTime: Long,
    val ttl: Int,
    val data: Map<String, String>,
    val notification: PushNotificationPayloadModel?,
    val receivedAt: Long
) : AvoidObfuscate
