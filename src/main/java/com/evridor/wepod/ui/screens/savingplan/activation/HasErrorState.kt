package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initial `mutableStateOf(false)` for the content section's error flag.
 */
private object HasErrorState : () -> MutableState<Boolean> {
    /**
     * Each call makes a new, unshared state that starts false.
     */
    override fun invoke() = mutableStateOf(false)
}
