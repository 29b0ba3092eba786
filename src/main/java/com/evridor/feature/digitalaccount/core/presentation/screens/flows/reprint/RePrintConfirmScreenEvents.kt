/*
 * Defines the single confirm event the reprint confirmation screen emits.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

internal sealed class RePrintConfirmScreenEvents {
    data object OnConfirm : RePrintConfirmScreenEvents()
}
