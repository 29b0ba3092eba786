/*
 * Bundles a subscription flag with app, package, device and ssoId identifiers; platform defaults
 * to ANDROID.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.models

import androidx.annotation.Keep

@Keep
internal data class Subscribe(
    val isSubscriptionRequest: Boolean,
    val platform: String = "ANDROID",
    val appId: String,
    val packageName: String,
    val deviceId: String,
    val ssoId: Long
)
