/*
 * Holds card contract terms: score and facility bounds, current score, rate, repayment month
 * choices and an optional link.
 */
package com.evridor.wepod.model

data class CreditCardContractInfo(
    val interestRate: String,
    val loanAmount: Double,
    val maxFacilityAmount: Long,
    val maxScore: Long,
    val minFacilityAmount: Long,
    val minScore: Long,
    val repaymentMonths: List<Int>,
    val score: Long,
    val getScoreLink: String?,
)
