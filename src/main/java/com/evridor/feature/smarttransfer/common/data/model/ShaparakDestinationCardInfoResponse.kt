/*
 * Pairs a nullable full name with a nullable transaction id.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class ShaparakDestinationCardInfoResponse(
    val fullName: String? = null,
    val transferTransactionId: String? = null
)
