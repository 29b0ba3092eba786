/*
 * Serializable deposit report entry whose amounts are Long and whose date stays a String.
 */
package com.evridor.wepod.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerDepositReportDetails(
    val amount: Long,
    val postTransactionAmount: Long,
    val date: String,
    val isDebtor: Boolean,
    val description: String,
)
