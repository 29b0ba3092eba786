/*
 * Pairs a cancelled amount with its cancellation time kept as text.
 */
package com.evridor.wepod.data.model

data class CancelledPlanHistoryModel(
    val cancelledAmount: Double,
    val cancelledTime: String
)
