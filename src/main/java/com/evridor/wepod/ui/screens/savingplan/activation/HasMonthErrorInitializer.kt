/*
 * Creates a new Compose Boolean state that starts false, so the month error begins cleared.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HasMonthErrorInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
