/*
 * Groups a credit card contract's rate, loan amount, facility and score bounds and repayment
 * months; countAmount and amountRange default to null when omitted.
 */
package com.evridor.feature.contracts.common.data.model

data class CreditCardContractInfo(
    var interestRate: String,
    var loanAmount: Double,
    var maxFacilityAmount: Long,
    var maxScore: Long,
    var minFacilityAmount: Long,
    var minScore: Long,
    var repaymentMonths: List<Int>?,
    var score: Long,
    var getScoreLink: String?,
    var countAmount: Int? = null,
    var amountRange: List<Long>? = null
)
