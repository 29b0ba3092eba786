package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

/** The duplicated-mobile invoice confirm screen's events (in no file; its only senders and handler are that screen). */
sealed class ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents {
    object OnConfirmClicked : ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents()
    object OnChangeAccountClicked : ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents()
}
