/*
 * Options reply: a nullable permission flag, one required URL and one optional URL.
 */
package com.evridor.feature.directdebit.common.data.model

data class DirectDebitOptionsResponse(
    val isPermitted: Boolean?,
    val requestDirectDebitUrl: String,
    val requestDirectDebitUrlAutoLogin: String?
)
