/*
 * Carries one optional reference number, which defaults to null when the constructor omits it.
 */
package com.evridor.wepod.data.model

data class RequestSecondaryCardResponse(
    val referenceNumber: String? = null,
)
