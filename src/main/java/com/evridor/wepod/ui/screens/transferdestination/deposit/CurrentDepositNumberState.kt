/*
 * Each invoke creates a new MutableState holding an empty string, so no instance is reused between
 * calls.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentDepositNumberState : () -> MutableState<String> {

    override fun invoke(): MutableState<String> = mutableStateOf("")
}
