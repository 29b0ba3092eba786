/*
 * Single event type for the reprint receipt screen's primary button.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

internal sealed class RePrintReceiptScreenEvents {
    data object OnPrimaryButtonClicked : RePrintReceiptScreenEvents()
}
