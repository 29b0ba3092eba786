package ir.fennolin.sdk_notif.internal.provider.data.models

import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate
import app.fetch.tig

/**
 * Each property's key string is fixed in its tig annotation, so renaming the property leaves it
 * unchanged.
 */
internal data class PushSdkProviderResponseModel(
    @tig(o = "provider") val provider: String,
    @tig(o = "webSocketAddress") val webSocketAddress: String,
    @tig(o = "peerName") val peerName: String
) : AvoidObfuscate
