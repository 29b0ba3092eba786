package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Creates the initial state of a remembered flag in the list section, starting as true.
object DrawClubMyChipsListOnCreate : () -> MutableState<Boolean> {
    /**
     * Each call builds a new state object, so the list and screen flags stay independent.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
