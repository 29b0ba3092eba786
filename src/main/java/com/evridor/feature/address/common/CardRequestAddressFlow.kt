/*
 * Serializable holder of an account type and a flow type, where flowType defaults to
 * FlowType.DigitalAccountCardRequest.get().
 */
package com.evridor.feature.address.common

import typeadapters.FlowType
import kotlinx.serialization.Serializable

@Serializable
data class CardRequestAddressFlow(
    val accountType: Int,
    val flowType: Int = FlowType.DigitalAccountCardRequest.get()
) {
    companion object
}
