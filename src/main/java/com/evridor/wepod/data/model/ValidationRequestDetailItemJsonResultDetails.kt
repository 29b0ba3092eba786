/*
 * Immutable detail row whose nullable fields all default to null, so callers may pass any subset
 * by name and omit the rest.
 */
package com.evridor.wepod.data.model

data class ValidationRequestDetailItemJsonResultDetails(
    val bankCode: String? = null,
    val issueDate: String? = null,
    val dueDate: String? = null,
    val loanAmount: Long? = null,
    val debtAmount: Long? = null,
    val debtCount: Long? = null,
    val contractId: String? = null,
    val contractName: String? = null
)
