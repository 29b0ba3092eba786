/*
 * Carries progress bar bounds, current value, completion and alert-days flags.
 */
package com.evridor.wepod.model

data class ContractProgressModel(
    val max: Int,
    val progress: Int,
    val isComplete: Boolean,
    val isSettlementProgressBarAlertDays: Boolean
)
