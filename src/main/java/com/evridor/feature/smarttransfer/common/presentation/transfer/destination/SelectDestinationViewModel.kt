/*
 * Keeps the user's chosen source card and transfer destination in a single StateFlow of
 * ScreenState, and each setter replaces it with a copy that changes one field. Card, sheba and
 * deposit destinations are separate nullable fields, and no setter clears the others, so several
 * can be set at once until clearDestinationData runs.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SelectDestinationViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts with all selections null; StateFlow emits only when the new copy differs from the
     * current one.
     */
    val state = MutableStateFlow(ScreenState())

    fun setSourceCard(response: ShaparakSourceCardResponse?) {
        state.value = state.value.copy(selectedSourceCard = response)
    }

    fun setDestinationSheba(response: ShebaListResponse?) {
        state.value = state.value.copy(selectedDestinationSheba = response)
    }

    fun setDestinationDeposit(response: SmartTransferDepositResponse?) {
        state.value = state.value.copy(selectedDestinationDeposit = response)
    }

    fun setDestinationCard(response: BankCardResponse?) {
        state.value = state.value.copy(selectedDestinationCard = response)
    }

    fun clearSelectedSourceCard() {
        state.value = state.value.copy(selectedSourceCard = null)
    }

    /**
     * Resets the three destination kinds together but keeps the source card, which only
     * clearSelectedSourceCard or setSourceCard(null) changes.
     */
    fun clearDestinationData() {
        state.value = state.value.copy(
            selectedDestinationCard = null,
            selectedDestinationSheba = null,
            selectedDestinationDeposit = null,
        )
    }

    data class ScreenState(
        val selectedSourceCard: ShaparakSourceCardResponse? = null,
        val selectedDestinationCard: BankCardResponse? = null,
        val selectedDestinationSheba: ShebaListResponse? = null,
        val selectedDestinationDeposit: SmartTransferDepositResponse? = null
    )
}
