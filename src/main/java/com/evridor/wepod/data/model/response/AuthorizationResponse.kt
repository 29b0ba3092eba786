/*
 * Holds the data returned by an authorization call: new-user, WebAuthn and fingerprint flags, an
 * action URL, a token and a profile, all nullable.
 */
package com.evridor.wepod.data.model.response

import com.evridor.wepod.data.model.ActionUrlModel
import com.evridor.wepod.data.model.TokenModel
import com.evridor.wepod.data.model.UserProfileModel

/**
 * Three fields are var, so they can be reassigned after construction.
 */
data class AuthorizationResponse(
    val isNewUser: Boolean?,
    var actionUrl: ActionUrlModel?,
    val hasWebauthn: Boolean?,
    val nativeFingerprintEnabled: Boolean?,
    var credentialId: String? = null,
    var activeUserDeviceCountLimit: Int? = null,
    val token: TokenModel?,
    val profile: UserProfileModel?
)
