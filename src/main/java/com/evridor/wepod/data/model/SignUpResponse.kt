/*
 * Sign-up result holding a key id, an expiry number and a TOTP flag, none of them defaulted.
 */
package com.evridor.wepod.data.model

data class SignUpResponse(
    val keyId: String,
    val expireIn: Int,
    val totpEnabled: Boolean,
)
