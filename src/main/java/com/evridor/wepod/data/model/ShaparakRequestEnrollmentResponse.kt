/*
 * Holds the enrollment transaction id and redirect URL, each null when absent.
 */
package com.evridor.wepod.data.model

data class ShaparakRequestEnrollmentResponse(
    val transactionId: String? = null,
    val redirectUrl: String? = null,
)
