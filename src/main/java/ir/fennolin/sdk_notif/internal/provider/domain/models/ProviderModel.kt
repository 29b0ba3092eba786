/*
 * Bundles a provider with a socket address and peer name, each possibly null.
 */
package ir.fennolin.sdk_notif.internal.provider.domain.models

import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider

data class ProviderModel(
    val provider: Provider,
    val webSocketAddress: String?,
    val peerName: String?
)
