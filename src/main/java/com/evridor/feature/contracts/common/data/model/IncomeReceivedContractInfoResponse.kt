/*
 * Holds an income-received contract response (top and bottom resource lists, a user score with its
 * date range, loan amount, interest rate and offer/guideline scores), with every field nullable.
 */
package com.evridor.feature.contracts.common.data.model

/**
 * Because every property is nullable, a missing value stays null, so readers must null-check each
 * field.
 */
data class IncomeReceivedContractInfoResponse (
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
) {
    // Empty instance for deserializers that need a no-argument constructor
    constructor() : this(null, null, null, null, null, null, null, null, null, null)
}
