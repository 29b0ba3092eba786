/*
 * Holds at most one deposit response in a Compose MutableState, so composables reading it through
 * getDeposit recompose when it changes; setDeposit and clearDeposit both write through
 * updateDepositState.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.DepositResponse

class SelectedDepositViewModel : ViewModel() {

    /**
     * Starts null, so getDeposit returns null until setDeposit runs, and again after clearDeposit.
     */
    private val depositState: MutableState<DepositResponse?> = mutableStateOf(null)

    fun setDeposit(depositResponse: DepositResponse){
        updateDepositState(depositResponse)
    }

    fun getDeposit(): DepositResponse? {
        return depositState.value
    }

    fun clearDeposit() {
        updateDepositState(null)
    }

    fun updateDepositState(response: DepositResponse?){
        depositState.value = response
    }

}
