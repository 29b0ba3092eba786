/*
 * A factory that returns a fresh Compose mutable Boolean state starting at true each time it is
 * called.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OnCreateState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
