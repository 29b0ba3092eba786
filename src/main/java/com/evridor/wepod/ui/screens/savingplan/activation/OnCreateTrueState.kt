package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Returns a `MutableState<Boolean>` that starts as true.
 * Used as the initial onCreate state.
 */
private object OnCreateTrueState : () -> MutableState<Boolean> {
    /**
     * Each call makes a new, unshared state that starts true.
     */
    override fun invoke() = mutableStateOf(true)
}
