package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the content section's `onCreate` state, initially true.
 */
internal object ContentSectionOnCreate2 : () -> MutableState<Boolean> {
    /**
     * Each call builds a separate state object, so callers never share one.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
