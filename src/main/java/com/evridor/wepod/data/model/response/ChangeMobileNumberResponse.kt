/*
 * Carries the reference number for a mobile number change, which is never null.
 */
package com.evridor.wepod.data.model.response

data class ChangeMobileNumberResponse(
    val referenceNumber: String,
)
