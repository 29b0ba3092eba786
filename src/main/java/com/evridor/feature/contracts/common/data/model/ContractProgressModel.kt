/*
 * Carries progress-bar values: maximum, current progress, and completion and alert-day flags.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractProgressModel(
    val max: Int,
    val progress: Int,
    val isComplete: Boolean,
    val isSettlementProgressBarAlertDays: Boolean,
)
