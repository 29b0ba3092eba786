/*
 * Each call creates a new Compose string state for the deposit name, starting as an empty string.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentDepositNameStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
