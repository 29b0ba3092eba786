package ir.fennolin.sdk_notif.internal.provider.data.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName

/**
 * Each property's key string is fixed in its SerializedName annotation, so renaming the property leaves it
 * unchanged.
 */
internal data class PushSdkProviderResponseModel(
    @SerializedName("provider") val provider: String,
    @SerializedName("webSocketAddress") val webSocketAddress: String,
    @SerializedName("peerName") val peerName: String
) : AvoidObfuscate
