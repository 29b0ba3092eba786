/*
 * Serializable holder of one deposit's number, title and current amount, with an optional
 * transaction list that defaults to null.
 */
package com.evridor.wepod.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerDepositTransactionResponse(
    val depositNumber: String,
    val depositTitle: String,
    val currentAmount: String,
    val transactions: ArrayList<CustomerDepositReportDetails>? = null,
)
