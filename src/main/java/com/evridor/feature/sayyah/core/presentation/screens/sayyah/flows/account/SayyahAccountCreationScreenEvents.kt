/*
 * Defines the only event the account creation screen emits, a confirm click.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

internal sealed class SayyahAccountCreationScreenEvents {
    data object OnConfirmClicked : SayyahAccountCreationScreenEvents()
}
