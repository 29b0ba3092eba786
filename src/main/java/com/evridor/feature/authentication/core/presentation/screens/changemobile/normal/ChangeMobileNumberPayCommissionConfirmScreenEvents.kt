package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

/**
 * What the commission confirm screen's content reports (written from its callers): the confirm
 * button, and a tap on the source account to pick another one.
 */
sealed class ChangeMobileNumberPayCommissionConfirmScreenEvents {
    data object OnConfirmClicked : ChangeMobileNumberPayCommissionConfirmScreenEvents()
    data object OnChangeAccountClicked : ChangeMobileNumberPayCommissionConfirmScreenEvents()
}
