/*
 * Request body that carries a new registration token, serialized by Gson under the
 * newRegistrationToken key.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.data.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName

internal data class NewFcmTokenRequestModel(
    @SerializedName("newRegistrationToken")
    val newRegistrationToken: String
): AvoidObfuscate
