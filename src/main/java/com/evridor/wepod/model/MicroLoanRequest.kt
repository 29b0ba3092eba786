/*
 * Bundles a loan request's status text, date strings, readiness flag, score, deposit-type lists
 * and progress data.
 */
package com.evridor.wepod.model

/**
 * Only isReady and the two month intervals are non-nullable, so every construction must supply
 * them.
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
