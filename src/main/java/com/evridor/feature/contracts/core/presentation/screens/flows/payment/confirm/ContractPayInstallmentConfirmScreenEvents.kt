/*
 * Sealed event type declaring an OnConfirm data object with no payload.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

internal sealed class ContractPayInstallmentConfirmScreenEvents {
    data object OnConfirm : ContractPayInstallmentConfirmScreenEvents()
}
