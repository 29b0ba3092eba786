/*
 * Carries a micro-loan request's status, date strings, score and deposit-type lists as one
 * immutable value, with progress bar details held in a nested ProgressbarData.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

/**
 * Only isReady and the two month-interval counts are non-nullable; every other field can be null.
 */
data class MicroLoanRequest(
    val statusDescription: String?,
    val creationDate: String?,
    val finalDate: String?,
    val selectBranchStartDate: String?,
    val selectBranchEndDate: String?,
    val isReady: Boolean,
    val score: Double?,
    val groupByDepositType: ArrayList<DepositType>?,
    val microLoanRequestFinalDateIntervalInMonth: Int,
    val microLoanRequestInvestigationFinalDateIntervalInMonth: Int,
    val progressbarData: ProgressbarData?,
    val remainingScoresByDepositType: ArrayList<DepositType>?
)
