package com.evridor.feature.contracts.common

import kotlinx.serialization.Serializable

/**
 * A class that contains receipt information of a contract.
 */
@Serializable
data class ContractReceipt(
    val contractId: Long,
    val isPayed: Boolean,
    val amount: Long,
    val date: String? = null,
    val message: String? = null,
    private val showFreeIfAmountIsZero: Boolean = false,
) {
    /**
     * A companion object for static functions.
     */
    companion object
}
