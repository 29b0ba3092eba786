/*
 * Loads the list of secondary card request causes and holds it, with the call status, in one
 * observable ScreenState. getSecondaryCardRequestCauses starts the use case only when the guard
 * below allows it. It collects the use case's Resource emissions in viewModelScope and updates the
 * state on each one.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetSecondaryCardRequestCausesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.ArrayList

class SecondaryCardRequestCausesViewModel(
    private val getSecondaryCardRequestCausesUseCase: GetSecondaryCardRequestCausesUseCase
) : ViewModel() {
    private var state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    /**
     * This class has no resetState, so once SUCCESS leaves a non-null list in result, only
     * forceLoad true starts another load. A call made while the status is LOADING is ignored
     * whatever forceLoad is.
     */
    fun getSecondaryCardRequestCauses(forceLoad: Boolean) {
        if ((state.value.status == CallStatus.FAILURE) || ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || forceLoad))
        ) {
            getSecondaryCardRequestCausesUseCase().onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = result.data, status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        // Loading changes only the status, so any list from an earlier success
                        // stays in result while the reload runs.
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ArrayList<RequestSecondaryCardReasonResponse>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
