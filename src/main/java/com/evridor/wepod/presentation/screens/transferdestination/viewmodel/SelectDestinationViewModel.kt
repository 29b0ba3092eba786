/*
 * Holds the source card and destination choices of a transfer screen as one immutable ScreenState
 * inside a StateFlow. Every select or clear method builds a new state with copy and changes only
 * its own fields, so collectors receive a fresh value on each change. Selecting one kind of
 * destination leaves the other two as they were. clearDestination is the only method that resets
 * all three destinations at once.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import kotlinx.coroutines.flow.MutableStateFlow

class SelectDestinationViewModel : ViewModel() {

    private val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Returns the mutable flow itself rather than a read-only view, so the screen can collect it
     * directly.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun selectSourceCard(
        response: ShaparakSourceCardResponse
    ) {
        state.value = state.value.copy(selectedSourceCard = response)
    }

    fun clearDestination() {
        state.value = state.value.copy(
            selectedDestinationCard = null,
            selectedDestinationSheba = null,
            selectedDestinationDeposit = null
        )
    }

    fun selectDestinationCard(response: BankCardResponse) {
        state.value = state.value.copy(selectedDestinationCard = response)
    }

    fun selectDestinationSheba(response: ShebaListResponse) {
        state.value = state.value.copy(selectedDestinationSheba = response)
    }

    fun selectDestinationDeposit(response: SmartTransferDepositResponse) {
        state.value = state.value.copy(selectedDestinationDeposit = response)
    }

    fun clearSourceCard() {
        state.value = state.value.copy(selectedSourceCard = null)
    }

    /**
     * Every field starts as null, which means nothing has been chosen yet.
     */
    data class ScreenState(
        val selectedSourceCard: ShaparakSourceCardResponse? = null,
        val selectedDestinationCard: BankCardResponse? = null,
        val selectedDestinationSheba: ShebaListResponse? = null,
        val selectedDestinationDeposit: SmartTransferDepositResponse? = null
    )
}
