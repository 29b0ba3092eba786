/*
 * Holds the destination full name and transfer transaction id, both nullable.
 */
package com.evridor.wepod.data.model

data class ShaparakDestinationCardInfoResponse(
    val fullName: String? = null,
    val transferTransactionId: String? = null,
)
