/*
 * Holds the integer status returned in a two-factor response.
 */
package com.evridor.wepod.model

data class TwoFactorResponse(val status: Int)
