/*
 * Calls the PIN reset use case and mirrors its progress in one observable ScreenState.
 * resetPhysicalCardPin decides whether to call, then collects the use case's flow in
 * viewModelScope, turning each Resource into a status and, on success, a result. resetState
 * restores the defaults so that a later call runs again.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.ResetPhysicalCardPinUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ResetPhysicalCardPinViewModel(private val resetPhysicalCardPinUseCase: ResetPhysicalCardPinUseCase) :
    ViewModel() {
    private var state = MutableStateFlow(ScreenState())

    fun resetState() {
        state.value = ScreenState()
    }

    fun getState(): MutableStateFlow<ScreenState> = state

    fun resetPhysicalCardPin(forceLoad: Boolean) {
        // Runs after a failure, or when nothing is loading and either no result is held or
        // forceLoad is true. For example, SUCCESS with a stored result and forceLoad false is
        // skipped, and so is any call made while the status is LOADING.
        if ((state.value.status == CallStatus.FAILURE) || ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || forceLoad))
        ) {
            resetPhysicalCardPinUseCase().onEach { result ->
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
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
