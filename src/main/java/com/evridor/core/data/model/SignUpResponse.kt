/*
 * Carries a sign-up result: key id, expiry value and TOTP flag.
 */
package com.evridor.core.data.model

data class SignUpResponse(
    val keyId: String,
    val expireIn: Int,
    val totpEnabled: Boolean
)
