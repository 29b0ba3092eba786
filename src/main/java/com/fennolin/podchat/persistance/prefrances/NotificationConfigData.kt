/*
 * Holds the notification setup values as one immutable data class, with the generated equality and
 * copy. The nullable receiver and service config fields are optional.
 */
package com.fennolin.podchat.persistance.prefrances

import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ProviderConfig
import ir.fennolin.sdk_notif.api.models.config.SocketConfig

/**
 * seenAction and replyAction are plain flags, while the receiver names stay strings that are left
 * unresolved here.
 */
internal data class NotificationConfigData(
    val appId: String,
    val targetActivity: String,
    val icon: Int,
    val channelId: String,
    val packageName: String,
    val targetReceiver: String?,
    val targetSeenReceiver: String?,
    val targetCallReceiver: String?,
    val seenAction: Boolean,
    val replyAction: Boolean,
    val socketConfig: SocketConfig?,
    val foregroundServiceConfig: ForegroundServiceConfig?,
    val backgroundServiceConfig: BackgroundServiceConfig?,
    val providerConfig: ProviderConfig?
)
