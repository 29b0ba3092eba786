/*
 * Pairs a nullable list of financial key-value entries with a payability flag and its error text.
 */
package com.evridor.wepod.model

data class MicroLoanFinancialInfoV2(
    val microLoanFinancialInfo: ArrayList<MicroLoanFinancialKeyValue>?,
    val isPayable: Boolean?,
    val isPayableErrorMessage: String?
)
