package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName as tig

/**
 * ssoId is nullable here, yet the repository always passes a non-null String, so it is always
 * filled.
 */
internal data class PushStatusRequestModel(
    @tig("registrationToken") val registrationToken: String,
    @tig("deviceId")          val deviceId: String,
    @tig("appId")             val appId: String,
    @tig("ssoId")             val ssoId: String?,
    @tig("messageStatuses")   val messageStatuses: List<StatusRequestModel>
) : AvoidObfuscate
