package ir.fennolin.sdk_notif.api.models.config

import ir.fennolin.sdk_notif.api.models.PushSdkProvider

/**
 * Config holding the push sdk provider
 */
data class ProviderConfig(
    var provider: PushSdkProvider
)
