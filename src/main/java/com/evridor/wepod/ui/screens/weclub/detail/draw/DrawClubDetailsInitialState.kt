/*
 * Creates a new MutableState holding true on each call, so each caller gets its own separate
 * state.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DrawClubDetailsInitialState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
