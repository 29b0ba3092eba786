/*
 * Sealed event type with one OnConfirm object, which carries no fields or payload.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

internal sealed class ContractPayInstallmentPartialConfirmScreenEvents {
    data object OnConfirm : ContractPayInstallmentPartialConfirmScreenEvents()
}
