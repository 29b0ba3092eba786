/*
 * Stores the bank the user picks in a Compose mutableStateOf, so composables that read it
 * recompose when it changes. reset restores an empty state in which selectedBank is null.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.model.BankInfoResponse

class SelectBankViewModel: ViewModel() {

    data class ScreenState(
        val selectedBank: BankInfoResponse? = null
    )

    private val state = mutableStateOf(ScreenState())

    /**
     * Returns the current ScreenState value, so callers must call it again to see later changes.
     */
    fun getState() = state.value

    /**
     * for selecting a bank
     */
    fun selectBank(bankInfoResponse: BankInfoResponse) {
        setState(getState().copy(selectedBank = bankInfoResponse))
    }

    /* set state */
    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /* reset state */
    fun reset() {
        setState(ScreenState())
    }

}
