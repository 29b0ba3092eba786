/*
 * Holds nullable transaction id, status, keyData and keySpec values.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class ShaparakPublicKeyResponse(
    val transactionId: String? = null,
    val status: Int? = null,
    val keyData: String? = null,
    val keySpec: Int? = null
)
