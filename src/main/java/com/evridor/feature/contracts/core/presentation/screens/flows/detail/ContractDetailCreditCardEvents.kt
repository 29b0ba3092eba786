/*
 * Credit-card detail events; the installment-payment case carries an integer type value.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail

sealed class ContractDetailCreditCardEvents {
    data class OnPayInstallment(val type: Int) : ContractDetailCreditCardEvents()


}
