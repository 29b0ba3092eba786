/*
 * Each call creates a new Compose state starting at false, so callers never share one flag.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ContractDigitalExpenseIsVisibleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}
