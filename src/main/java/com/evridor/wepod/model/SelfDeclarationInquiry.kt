/*
 * Holds an optional status code, status message and commission, each null unless given.
 */
package com.evridor.wepod.model

data class SelfDeclarationInquiry(
    val status: Int? = null,
    val statusMessage: String? = null,
    val commission: Int? = null
)
