/*
 * Pairs one message ID with a numeric status code, written by Gson as an object inside
 * messageStatuses.
 */
package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName

internal data class StatusRequestModel(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("status")    val status: Int
) : AvoidObfuscate
