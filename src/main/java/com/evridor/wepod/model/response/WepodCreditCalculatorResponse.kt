/*
 * All five fields are nullable and default to null, so construction needs no arguments.
 */
package com.evridor.wepod.model.response

data class WepodCreditCalculatorResponse(
    val scores: Int? = null,
    val installmentAmount: Double? = null,
    val installmentsNumber: Int? = null,
    val loanAmount: Double? = null,
    val planScore: Int? = null
)
