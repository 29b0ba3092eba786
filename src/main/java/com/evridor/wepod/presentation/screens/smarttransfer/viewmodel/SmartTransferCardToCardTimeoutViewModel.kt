/*
 * Holds one timeout flag as Compose state. onTimeout sets it to true, reset returns it to null,
 * and screens read it through getState.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SmartTransferCardToCardTimeoutViewModel : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun reset() {
        setState(ScreenState())
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * A null value means no timeout has been signalled since creation or the last reset.
     */
    data class ScreenState(
        var timeOut: Boolean? = null
    )

    fun onTimeout() {
        setState(
            state.value.copy(
                timeOut = true
            )
        )
    }

}
