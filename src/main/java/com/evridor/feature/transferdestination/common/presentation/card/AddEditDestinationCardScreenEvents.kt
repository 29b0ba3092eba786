/*
 * Closed set of add/edit card screen events, so a when over them is exhaustive: one confirm action
 * and two String-carrying changes.
 */
package com.evridor.feature.transferdestination.common.presentation.card

sealed class AddEditDestinationCardScreenEvents {
	data object OnConfirmClick : AddEditDestinationCardScreenEvents()
	data class OnCardNameChange(val value: String) : AddEditDestinationCardScreenEvents()
	data class OnCardNumberChange(val value: String) : AddEditDestinationCardScreenEvents()
}
