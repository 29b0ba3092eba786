package com.evridor.feature.address.common

import typeadapters.FlowType
import kotlinx.serialization.Serializable

/**
 * The card request flow's city list route (in no file; written from the graph's call and its Provinces
 * neighbour): the flow's account and flow type codes, with the state whose cities are listed.
 */
@Serializable
data class Cities(
    val accountType: Int,
    val flowType: Int = FlowType.DigitalAccountCardRequest.get(),
    val stateId: Long,
    val stateTitle: String
)
