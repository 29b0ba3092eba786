package com.evridor.feature.authentication.common

import kotlinx.serialization.Serializable

/**
 * The login graph's route to the one-time-code screen, with what the code was sent for: the
 * mobile number, the server's key id and the seconds until it expires, the flow (sign-in or
 * reset password) and, for a reset, its kind; [authorizeOnCreate] asks the screen to send the
 * code itself (the login home's path, which has no key id yet).
 */
@Serializable
data class OtpCode(
    val authorizeOnCreate: Boolean = false,
    val expiresIn: Int = 0,
    val resetPasswordType: Int = 0,
    val mobile: String,
    val keyId: String? = null,
    val nationalCode: String? = null,
    val flowType: Int = 0,
    val totpEnabled: Boolean? = null,
)
