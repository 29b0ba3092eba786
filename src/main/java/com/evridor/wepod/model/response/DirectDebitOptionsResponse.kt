/*
 * Holds a nullable permission flag and two URLs, of which only requestDirectDebitUrl is
 * non-nullable.
 */
package com.evridor.wepod.model.response

data class DirectDebitOptionsResponse(
    val isPermitted: Boolean?,
    val requestDirectDebitUrl: String,
    val requestDirectDebitUrlAutoLogin: String?,
)
