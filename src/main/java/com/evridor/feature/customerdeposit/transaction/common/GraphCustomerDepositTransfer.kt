/*
 * Serializable deposit number and title, both required, plus a start-over flag that defaults to
 * true.
 */
package com.evridor.feature.customerdeposit.transaction.common

import kotlinx.serialization.Serializable

@Serializable
internal data class GraphCustomerDepositTransfer(
    val depositNumber: String,
    val depositTitle: String,
    val startOver: Boolean = true,
)
