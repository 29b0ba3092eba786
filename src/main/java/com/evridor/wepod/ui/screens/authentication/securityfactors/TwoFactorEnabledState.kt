/*
 * A factory that returns a new Compose mutable Boolean state set to false; each call gives a
 * separate state object.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TwoFactorEnabledState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
