/*
 * Carries one optional reference number, which is null when not given.
 */
package com.evridor.wepod.data.model

data class RequestPhysicalCardResponse(
    val referenceNumber: String? = null,
)
