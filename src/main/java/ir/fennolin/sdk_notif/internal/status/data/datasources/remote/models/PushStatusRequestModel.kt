package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import app.fetch.tig

/**
 * ssoId is nullable here, yet the repository always passes a non-null String, so it is always
 * filled.
 */
internal data class PushStatusRequestModel(
    @tig(o = "registrationToken") val registrationToken: String,
    @tig(o = "deviceId")          val deviceId: String,
    @tig(o = "appId")             val appId: String,
    @tig(o = "ssoId")             val ssoId: String?,
    @tig(o = "messageStatuses")   val messageStatuses: List<StatusRequestModel>
) : AvoidObfuscate
