/*
 * Carries one nullable link, without serialization or parcel support.
 */
package com.evridor.feature.contracts.common.data.model

data class AssuranceGatewayModel(
    val link: String?
)
