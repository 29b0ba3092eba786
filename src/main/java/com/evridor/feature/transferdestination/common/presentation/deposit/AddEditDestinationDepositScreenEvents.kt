/*
 * Lists the user actions on the deposit destination add/edit screen: three plain clicks and two
 * text changes that carry the typed deposit name or number.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class AddEditDestinationDepositScreenEvents {
    data object OnChangeBankClick : AddEditDestinationDepositScreenEvents()
    data object OnConfirmClick : AddEditDestinationDepositScreenEvents()
    data object OnEditClick : AddEditDestinationDepositScreenEvents()
    data class OnDepositNameChange(val value: String) : AddEditDestinationDepositScreenEvents()
    data class OnDepositNumberChange(val value: String) : AddEditDestinationDepositScreenEvents()
}
