/*
 * Creates a new Compose Boolean state that starts true, so the unit count error begins raised.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object UnitCountErrorInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
