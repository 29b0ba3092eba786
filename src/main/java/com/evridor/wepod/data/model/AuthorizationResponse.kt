/*
 * Nullable fields hold a token, a profile, account flags and an optional action URL.
 */
package com.evridor.wepod.data.model

import com.evridor.core.data.model.UserProfileModel

/**
 * Only actionUrl, credentialId and activeUserDeviceCountLimit are var, so only they can be
 * reassigned after construction.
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
