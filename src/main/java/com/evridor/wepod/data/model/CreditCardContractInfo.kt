/*
 * Carries credit card contract figures as a plain value type.
 */
package com.evridor.wepod.data.model

/**
 * Equality, hashCode and copy cover all eleven constructor properties, and countAmount and
 * amountRange default to null when omitted.
 */
data class CreditCardContractInfo(
    val interestRate: String,
    val loanAmount: Double,
    val maxFacilityAmount: Long,
    val maxScore: Long,
    val minFacilityAmount: Long,
    val minScore: Long,
    val repaymentMonths: List<Int>?,
    val score: Long,
    val getScoreLink: String?,
    val countAmount: Int? = null,
    val amountRange: List<Long>? = null,
)
