/*
 * One title and value pair of loan information, every field nullable.
 */
package com.evridor.wepod.data.model

data class MicroLoanFinancialKeyValue(
    val title: String?,
    val value: String?,
    val microLoanFinancialInfo: Int?,
)
