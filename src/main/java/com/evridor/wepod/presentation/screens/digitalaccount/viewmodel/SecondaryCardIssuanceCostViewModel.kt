/*
 * Fetches the secondary card issuance cost through its use case and exposes the outcome as one
 * ScreenState flow. getSecondaryCardIssuanceCost checks the current status and result before it
 * starts. It then collects the use case's flow in viewModelScope, so collection stops when the
 * ViewModel is cleared.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetSecondaryCardIssuanceCostUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SecondaryCardIssuanceCostViewModel(
    private val getSecondaryCardIssuanceCostUseCase: GetSecondaryCardIssuanceCostUseCase
) : ViewModel() {
    private var state = MutableStateFlow(ScreenState())

    fun resetState() {
        // After this, a call with forceLoad false fetches again, because result is back to null.
        state.value = ScreenState()
    }

    /**
     * Returns the same flow instance that every update writes to, so collectors see each status
     * change.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    fun getSecondaryCardIssuanceCost(forceLoad: Boolean) {
        if ((state.value.status == CallStatus.FAILURE) || ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || forceLoad))
        ) {
            getSecondaryCardIssuanceCostUseCase().onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = result.data, status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // A failed call keeps any cost fetched earlier and only sets FAILURE,
                        // which lets the next call through even without forceLoad.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: RequestSecondaryCardCostResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
