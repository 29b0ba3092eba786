/*
 * Carries one non-null reference number string, with data-class equality and copy support.
 */
package com.evridor.wepod.data.model

data class ChangeMobileNumberResponse(
    val referenceNumber: String
)
