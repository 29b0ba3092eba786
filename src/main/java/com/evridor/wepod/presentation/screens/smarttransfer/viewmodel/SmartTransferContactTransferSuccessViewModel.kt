/*
 * Holds a finished transfer's response and a verification flag for the success screen in Compose
 * state. showTransferSuccess replaces both fields in one assignment. reset returns to no event and
 * needVerify false.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse

class SmartTransferContactTransferSuccessViewModel : ViewModel() {
    data class SuccessScreenState(
        val successEvent: TransferToUserWithLimitResponse? = null,
        val needVerify: Boolean = false
    ) {
        override fun toString(): String {
            return "ScreenState(successEvent=$successEvent, needVerify=$needVerify)"
        }
    }

    private val state: MutableState<SuccessScreenState> = mutableStateOf(SuccessScreenState())

    fun getState() = state.value
    fun setState(value: SuccessScreenState) {
        state.value = value
    }

    fun reset() {
        setState(SuccessScreenState())
    }

    fun showTransferSuccess(
        event: TransferToUserWithLimitResponse,
        needVerify: Boolean
    ) {
        // Both fields change in one setState, so observers never see the new event paired with the
        // old needVerify.
        setState(getState().copy(successEvent = event, needVerify = needVerify))
    }


}
