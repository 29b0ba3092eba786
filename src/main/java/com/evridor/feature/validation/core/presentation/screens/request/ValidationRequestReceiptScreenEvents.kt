/*
 * Receipt-screen events; the only member signals closing and carries no data.
 */
package com.evridor.feature.validation.core.presentation.screens.request

sealed class ValidationRequestReceiptScreenEvents {
    data object OnClose : ValidationRequestReceiptScreenEvents()

}
