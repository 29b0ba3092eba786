/*
 * Confirm-screen events; the only case is the confirm click, a stateless singleton.
 */
package com.evridor.feature.validation.core.presentation.screens.request

sealed class ValidationRequestConfirmScreenEvents {
    data object OnConfirmClicked : ValidationRequestConfirmScreenEvents()
}
