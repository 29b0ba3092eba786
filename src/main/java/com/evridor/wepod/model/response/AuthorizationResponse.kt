/*
 * Bundles an optional new-user flag, action URL, token and profile; only actionUrl can be
 * reassigned after construction.
 */
package com.evridor.wepod.model.response

import com.evridor.wepod.model.ActionUrlModel
import com.evridor.wepod.model.TokenModel
import com.evridor.wepod.model.UserProfileModel

data class AuthorizationResponse(
    val isNewUser: Boolean?,
    var actionUrl: ActionUrlModel?,
    val token: TokenModel?,
    val profile: UserProfileModel?,
)
