/*
 * Holds one deposit's number, title and current amount as text, with its transaction details.
 */
package com.evridor.core.data.model

import kotlinx.serialization.Serializable
import com.evridor.wepod.data.model.CustomerDepositReportDetails

/**
 * Because transactions defaults to null, payloads without that field still deserialize.
 */
@Serializable
data class CustomerDepositTransactionResponse(
    val depositNumber: String,
    val depositTitle: String,
    val currentAmount: String,
    val transactions: ArrayList<CustomerDepositReportDetails>? = null,
)
