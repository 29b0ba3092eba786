/*
 * Pairs a nullable transaction id with a nullable redirect URL.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class ShaparakRequestEnrollmentResponse(
    val transactionId: String? = null,
    val redirectUrl: String? = null
)
