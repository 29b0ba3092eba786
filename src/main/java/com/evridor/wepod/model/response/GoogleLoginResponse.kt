/*
 * Wraps a single required string field, tmp, which makes up the whole response.
 */
package com.evridor.wepod.model.response

data class GoogleLoginResponse(val tmp: String)
