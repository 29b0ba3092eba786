package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import app.fetch.tig

/**
 * One entry per message; the worker never sends status -1.
 */
internal data class StatusRequestModel(
    @tig(o = "messageId") val messageId: String,
    @tig(o = "status")    val status: Int
) : AvoidObfuscate
