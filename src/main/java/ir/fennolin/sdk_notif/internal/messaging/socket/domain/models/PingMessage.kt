/*
 * Immutable pair of a numeric client id and a tracker id, kept by @Keep.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.models

import androidx.annotation.Keep
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

@Keep
data class PingMessage(
    val clientId: Long,
    val trackerId: String
) : AvoidObfuscate
