/*
 * Holds a public key response's transaction id, status, key data and key spec, all nullable.
 */
package com.evridor.wepod.data.model

data class ShaparakPublicKeyResponse(
    val transactionId: String? = null,
    val status: Int? = null,
    val keyData: String? = null,
    val keySpec: Int? = null,
)
