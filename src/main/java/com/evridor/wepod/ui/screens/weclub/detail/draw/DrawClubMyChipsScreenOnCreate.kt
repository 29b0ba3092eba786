package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Creates the initial state of a remembered flag, starting as true.
object DrawClubMyChipsScreenOnCreate : () -> MutableState<Boolean> {
    /**
     * Each call builds a new state object, so callers never share one.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
