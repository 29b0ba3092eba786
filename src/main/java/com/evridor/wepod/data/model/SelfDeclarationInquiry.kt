/*
 * Carries a status, a message and an integer commission, each nullable and null by default.
 */
package com.evridor.wepod.data.model

data class SelfDeclarationInquiry(
    val status: Int? = null,
    val statusMessage: String? = null,
    val commission: Int? = null,
)
