/*
 * Sealed screen-event type with one OnConfirm object that carries no data.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

internal sealed class ContractExtendDueDateConfirmScreenEvents {
    data object OnConfirm : ContractExtendDueDateConfirmScreenEvents()
}
