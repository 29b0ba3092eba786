/*
 * Mutable, Serializable holder for two nullable token strings, an expiry and a key id.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class TokenModel(
    var accessToken: String?,
    var idToken: String?,
    var expiresIn: Int = 0,
    var keyId: String = ""
) : Serializable
