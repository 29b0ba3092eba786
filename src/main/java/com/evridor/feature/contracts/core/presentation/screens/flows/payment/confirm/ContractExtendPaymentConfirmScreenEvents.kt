/*
 * Sealed event type with a single data-free OnConfirm object for confirming.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

internal sealed class ContractExtendPaymentConfirmScreenEvents {
    data object OnConfirm : ContractExtendPaymentConfirmScreenEvents()
}
