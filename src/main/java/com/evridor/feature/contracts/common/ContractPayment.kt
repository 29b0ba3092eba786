package com.evridor.feature.contracts.common

import kotlinx.serialization.Serializable

/**
 * A class that contains information that is needed to create a payment for a contract.
 *
 * @property contractId id of the contract
 * @property type payment type
 * @property selectedItemId id of the selected item
 * @property selectedItemAmount amount of the selected item
 */
@Serializable
data class ContractPayment(
    val contractId: Long,
    val type: Int = 0,
    val selectedItemId: Long = 0,
    val selectedItemAmount: Long = 0,
) {
    /**
     * A companion object for static functions.
     */
    companion object
}
