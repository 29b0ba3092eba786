/*
 * Sealed event type for the installment list screen; OnLoadNextItems carries a firstPage flag.
 */
package com.evridor.feature.installmentlist.core.presentation.screens

sealed class InstallmentListScreenEvents {
    data class OnLoadNextItems(val firstPage: Boolean) : InstallmentListScreenEvents()
}
