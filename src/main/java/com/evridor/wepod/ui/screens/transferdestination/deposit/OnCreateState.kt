/*
 * Each invoke returns a new MutableState<Boolean> that starts at true, so no instance is reused
 * between calls.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object OnCreateState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
