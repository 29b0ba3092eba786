/*
 * One financial entry: a title, a string value and a nullable integer.
 */
package com.evridor.wepod.model

data class MicroLoanFinancialKeyValue(
    val title: String?,

    val value: String?,

    val microLoanFinancialInfo: Int?
)
