/*
 * Five user actions for the confirm screen; the three objects carry no data, while the two data
 * classes carry the text the user typed.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.polSatna

sealed class CustomerDepositPolSatnaConfirmScreenEvents {
    object OnConfirm : CustomerDepositPolSatnaConfirmScreenEvents()
    /**
     * Being a data class, two events with the same id compare equal.
     */
    data class OnPaymentIdChange(val id: String) : CustomerDepositPolSatnaConfirmScreenEvents()
    data class OnSourceDescriptionChange(val description: String) : CustomerDepositPolSatnaConfirmScreenEvents()
    object OnReasonClicked : CustomerDepositPolSatnaConfirmScreenEvents()
    object OnSaveDestinationButtonClick : CustomerDepositPolSatnaConfirmScreenEvents()
}
