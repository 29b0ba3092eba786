/*
 * Holds a transaction id, status, key data and key spec, each nullable and defaulting to null.
 */
package com.evridor.wepod.model.response

data class ShaparakPublicKeyResponse(
    val transactionId: String? = null,
    val status: Int? = null,
    val keyData: String? = null,
    val keySpec: Int? = null
)
