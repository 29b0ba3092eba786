package com.evridor.feature.directdebit.core.presentation.screens

/**
 * The direct debit screen's events (written from DirectDebitScreen, which sends and handles them;
 * the class stood in no file): activate asks for the activation options, retry reloads the
 * mandate, deactivate revokes the mandate of the given id.
 */
sealed class DirectDebitScreenEvents {
    data object OnActivateClicked : DirectDebitScreenEvents()

    data object OnRetryClicked : DirectDebitScreenEvents()

    data class onDeactiveClicked(val id: Long) : DirectDebitScreenEvents()
}
