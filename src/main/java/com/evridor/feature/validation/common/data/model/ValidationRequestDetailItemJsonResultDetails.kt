/*
 * Holds one contract's bank code, date strings, amounts and counts; every field is nullable,
 * mutable and defaults to null.
 */
package com.evridor.feature.validation.common.data.model

data class ValidationRequestDetailItemJsonResultDetails(
    var bankCode: String? = null,
    var issueDate: String? = null,
    var dueDate: String? = null,
    var loanAmount: Long? = null,
    var debtAmount: Long? = null,
    var debtCount: Long? = null,
    var contractId: String? = null,
    var contractName: String? = null,
)
