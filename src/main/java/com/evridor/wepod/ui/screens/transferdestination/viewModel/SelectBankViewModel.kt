/*
 * Holds the bank the user picked as Compose-observable state. selectBank stores it through a copy,
 * and reset clears it back to null.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.evridor.wepod.model.BankInfoResponse

class SelectBankViewModel : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    fun selectBank(bank: BankInfoResponse) {
        screenState =
            screenState.copy(selectedBank = bank)
    }

    fun reset() {
        screenState = ScreenState()
    }

    data class ScreenState(
        val selectedBank: BankInfoResponse? = null
    )
}
