/*
 * Groups income-received contract data: top and bottom resource lists, a user score with date
 * bounds, loan amount, interest rate and scored offer guidelines.
 */
package com.evridor.wepod.model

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
