/*
 * User's credit and debit totals; both nullable and without defaults.
 */
package com.evridor.wepod.model.response

data class UserCreditDebitResponse(
    val credit: Double?,
    val debit: Double?
)
