/*
 * Holds nullable score, transfer and request settings, all null by default; the var fields can
 * change after construction.
 */
package com.evridor.wepod.model

data class WepodCreditContractModel(
    val totalScore: Int? = null,
    var maxCountInvitationUserInTransferScore: Int? = null,
    var remainingDays: Int? = null,
    var usedScores: Int? = null,
    var minScoreToTransfer: Int? = null,
    var scoreDays: Int? = null,
    var transferScoreCommission: Double? = null,
    val isRequestEnabled: Boolean? = null,
    val message: String? = null,
    val percentagePassedDays: Int? = null,
)
