/*
 * Sealed event type for the receipt screen with one data-free OnPrimaryButtonClicked object.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt

internal sealed class ContractReceiptScreenEvents {
    data object OnPrimaryButtonClicked : ContractReceiptScreenEvents()
}
