/*
 * Groups income-received data: top and bottom resource lists, a user score with its date range,
 * loan amount and message, interest rate and offer lists; every field may be null.
 */
package com.evridor.wepod.data.model

data class IncomeReceivedContractInfoResponse(
    val incomeReceivedResourceTopList: List<IncomeReceivedResourceTopList>?,
    val incomeReceivedResourceBottomList: List<IncomeReceivedResourceBottomList>?,
    val incomeReceivedUserScore: Int?,
    val fromDateScore: String?,
    val toDateScore: String?,
    val messageMinimumDepositAmountToReceivePoints: String?,
    val userLoanAmount: Long?,
    val messageUserLoanAmount: String?,
    val interestRate: String?,
    val offerAndGuidlineScoreList: List<OfferAndGuidLineScore>?
)
