package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName as tig

/**
 * One entry per message; the worker never sends status -1.
 */
internal data class StatusRequestModel(
    @tig("messageId") val messageId: String,
    @tig("status")    val status: Int
) : AvoidObfuscate
