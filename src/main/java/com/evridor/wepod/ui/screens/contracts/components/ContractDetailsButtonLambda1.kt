/*
 * Shows ContractDetailsButton in its registrable state with an empty click handler.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedPrivateMember")
fun ContractDetailsButtonLambda1() {
    ContractDetailsButton(canRegister = true) {}
}
