/*
 * Pairs a nullable loan amount with a nullable integer score value.
 */
package com.evridor.wepod.data.model

data class CreditCardCalculatorResponseModel(val loanAmount: Double?, val scores: Int?)
