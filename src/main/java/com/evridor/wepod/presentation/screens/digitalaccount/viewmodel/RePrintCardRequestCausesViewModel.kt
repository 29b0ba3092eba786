/*
 * Loads the list of reprint-card request causes and exposes it, with the call's progress, through
 * one state flow that the screen collects. getRePrintCardRequestCauses decides whether to call the
 * use case, then turns each emitted Resource into a new copy of ScreenState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.GetRePrintCardRequestCausesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RePrintCardRequestCausesViewModel(
    private val causesUseCase: GetRePrintCardRequestCausesUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun getRePrintCardRequestCauses(forceRefresh: Boolean) {
        // Calls again after a failure, or when nothing is loading and there is no list yet or a
        // refresh is forced. For example, status SUCCESS with a stored list and forceRefresh false
        // skips the call.
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING &&
                    (state.value.result == null || forceRefresh))
        ) {
            // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
            causesUseCase().onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = resource.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
