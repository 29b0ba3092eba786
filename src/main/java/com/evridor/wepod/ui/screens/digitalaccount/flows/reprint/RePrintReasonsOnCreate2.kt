package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the bottom sheet's `onCreate` state, initially true.
 */
internal object RePrintReasonsOnCreate2 : () -> MutableState<Boolean> {
    /**
     * Each call builds a separate state object, starting true, never shared.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
