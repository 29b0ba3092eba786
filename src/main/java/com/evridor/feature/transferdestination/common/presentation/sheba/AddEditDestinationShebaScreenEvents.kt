/*
 * A sealed set of user actions from the sheba add/edit screen, so a `when` over it can cover every
 * case without an else branch.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

sealed class AddEditDestinationShebaScreenEvents {
    data object OnConfirmClick : AddEditDestinationShebaScreenEvents()

    data class OnShebaNumberChange(val value: String) : AddEditDestinationShebaScreenEvents()

    data class OnShebaNameChange(val value: String) : AddEditDestinationShebaScreenEvents()
}
