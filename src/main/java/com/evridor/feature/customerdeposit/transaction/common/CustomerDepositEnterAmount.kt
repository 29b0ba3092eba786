/*
 * Serializable thread id and start-over flag, which default to 0 and true when absent.
 */
package com.evridor.feature.customerdeposit.transaction.common

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomerDepositEnterAmount(
    val threadId: Long = 0,
    val startOver: Boolean = true,
)
