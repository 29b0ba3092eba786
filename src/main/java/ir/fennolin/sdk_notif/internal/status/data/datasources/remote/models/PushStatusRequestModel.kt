/*
 * Request body for one bulk status report. Gson writes each property under its @SerializedName
 * key, and messageStatuses holds one entry per reported message.
 */
package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName

/**
 * ssoId is nullable here, but StatusRepositoryImpl always passes a non-null String.
 */
internal data class PushStatusRequestModel(
    @SerializedName("registrationToken") val registrationToken: String,
    @SerializedName("deviceId")          val deviceId: String,
    @SerializedName("appId")             val appId: String,
    @SerializedName("ssoId")             val ssoId: String?,
    @SerializedName("messageStatuses")   val messageStatuses: List<StatusRequestModel>
) : AvoidObfuscate
