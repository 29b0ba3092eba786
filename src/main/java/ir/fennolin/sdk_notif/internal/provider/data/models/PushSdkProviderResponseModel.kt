package ir.fennolin.sdk_notif.internal.provider.data.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import com.google.gson.annotations.SerializedName as tig

/**
 * Each property's key string is fixed in its tig annotation, so renaming the property leaves it
 * unchanged.
 */
internal data class PushSdkProviderResponseModel(
    @tig("provider") val provider: String,
    @tig("webSocketAddress") val webSocketAddress: String,
    @tig("peerName") val peerName: String
) : AvoidObfuscate
