/*
 * Screen-level detail events; installment payment carries an integer type, matching the
 * credit-card event's shape.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail

sealed class ContractDetailScreenEvents {
    data class OnPayInstallment(
        val type: Int
    ) : ContractDetailScreenEvents()
}
