/*
 * Holds one required string, tmp, with no default, unlike the nullable responses.
 */
package com.evridor.wepod.data.model.response

data class GoogleLoginResponse(val tmp: String)
