/*
 * Holds a sign-up reply made of a key identifier and an expiry value, both required.
 */
package com.evridor.wepod.model.response

data class SignUpResponse(
    val keyId: String,

    val expireIn: Int
)
