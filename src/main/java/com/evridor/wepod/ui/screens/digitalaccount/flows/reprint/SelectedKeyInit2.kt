package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the selected reason key state, initially empty. */
internal object SelectedKeyInit2 : () -> MutableState<String> {
    /**
     * Empty means no reason chosen; continue and submit both reject an empty key.
     */
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
