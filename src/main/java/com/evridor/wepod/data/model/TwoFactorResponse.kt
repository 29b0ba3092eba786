/*
 * Carries a single required Int status, with data class equality and copy.
 */
package com.evridor.wepod.data.model

data class TwoFactorResponse (
    val status: Int,
)
