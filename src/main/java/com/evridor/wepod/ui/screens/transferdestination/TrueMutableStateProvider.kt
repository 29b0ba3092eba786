/*
 * Function object that creates a new MutableState holding true on each invocation, so callers
 * never share state.
 */
package com.evridor.wepod.ui.screens.transferdestination

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TrueMutableStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
