/*
 * Sealed screen-event type holding an OnConfirm data object that carries no parameters.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

internal sealed class ContractPayLoanPreSettlementConfirmScreenEvents {
    data object OnConfirm : ContractPayLoanPreSettlementConfirmScreenEvents()
}
