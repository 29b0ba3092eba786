/*
 * Records a cancelled plan's amount and the time it was cancelled, kept as plain text.
 */
package com.evridor.wepod.model

data class CancelledPlanHistoryModel(
    val cancelledAmount: Double,
    val cancelledTime: String
)
