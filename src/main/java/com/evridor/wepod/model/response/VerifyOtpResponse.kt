/*
 * Requires a token, while the profile and the wasWepodUser flag may be null, and the flag defaults
 * to null.
 */
package com.evridor.wepod.model.response

import com.evridor.wepod.model.TokenModel
import com.evridor.wepod.model.UserModelResponse

data class VerifyOtpResponse(
    val wasWepodUser: Boolean? = null,
    val token: TokenModel,
    val profile: UserModelResponse?
)
