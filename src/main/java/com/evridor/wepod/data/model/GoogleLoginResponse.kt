/*
 * Holds one required, non-null string field, tmp, and nothing else.
 */
package com.evridor.wepod.data.model

data class GoogleLoginResponse(
    val tmp: String
)
