/*
 * Creates a new Compose Boolean state that starts true; each call returns a separate state.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitializedStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
