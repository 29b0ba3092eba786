/*
 * Closed set of stateless singleton events for the agreement screen; a `when` over all three
 * members needs no else branch.
 */
package com.evridor.feature.validation.core.presentation.screens.request

sealed class ValidationRequestAgreementScreenEvents {

    data object CallConfirm : ValidationRequestAgreementScreenEvents()
    data object OnretryClicked : ValidationRequestAgreementScreenEvents()
    data object OnBack : ValidationRequestAgreementScreenEvents()

}
