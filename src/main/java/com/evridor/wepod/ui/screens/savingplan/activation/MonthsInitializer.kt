/*
 * Creates a new Compose integer state holding 1, the starting month count.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object MonthsInitializer : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(1)
    }
}
