/*
 * Holds a nullable permission flag, a required request URL and an optional auto-login URL.
 */
package com.evridor.feature.directdebit.data.model

data class DirectDebitOptionsResponse(
    val isPermitted: Boolean?,
    val requestDirectDebitUrl: String,
    val requestDirectDebitUrlAutoLogin: String?
)
