/*
 * Holds an access token with an optional ID token, expiry, type and key ID, all mutable after
 * creation.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class TokenModel(
    var accessToken: String,
    var idToken: String?,
    var expiresIn: Int = 0,
    var tokenType: Int?,
    var keyId: String = "",
) : Serializable
