/*
 * Holds a calculator result with a nullable loan amount and nullable scores.
 */
package com.evridor.wepod.model

data class CreditCardCalculatorResponseModel(
    val loanAmount: Double?,
    val scores: Int?,
)
