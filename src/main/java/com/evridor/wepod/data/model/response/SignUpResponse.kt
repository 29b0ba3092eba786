/*
 * Pairs a required keyId string with a required expireIn count.
 */
package com.evridor.wepod.data.model.response

data class SignUpResponse(
    val keyId: String,
    val expireIn: Int
)
