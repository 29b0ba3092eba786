/*
 * Fetches the cost of reprinting a card and holds it, with the request's status, in an observable
 * screen state. getRePrintCardIssuanceCost passes no input to the use case, checks the current
 * state, and collects the returned flow in viewModelScope, copying each Resource into a new
 * ScreenState. resetState puts the state back to NOTHING with no result, so the next call runs
 * whatever the flag is.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetRePrintCardIssuanceCostUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RePrintCardIssuanceCostViewModel(
    private val getRePrintCardIssuanceCostUseCase: GetRePrintCardIssuanceCostUseCase
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    fun resetState() {
        state.value = ScreenState()
    }

    /**
     * Example: while status is LOADING a call is skipped whatever useCache is, so repeated calls
     * during a fetch start no second collection.
     */
    fun getRePrintCardIssuanceCost(useCache: Boolean) {
        // Retries after a failure; otherwise only when idle and there is no result yet or the flag asks again
        if (
            state.value.status == CallStatus.FAILURE ||
            ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || useCache))
        ) {
            getRePrintCardIssuanceCostUseCase().onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = result.data, status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        // Failure keeps any cost from an earlier success in result, so the screen
                        // may still read an old value.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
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
