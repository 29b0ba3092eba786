/*
 * Same shape as RequestPhysicalCardResponse but a distinct type: one mutable referenceNumber
 * defaulting to null.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class RequestSecondaryCardResponse(
    var referenceNumber: String? = null
)
