/*
 * Resets the digital card PIN through a use case that takes no arguments and tracks the outcome in
 * a state flow returned by getState. clearState sets the state back to its initial value, which
 * lets a later call without force run the reset again after a success.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.ResetDigitalCardPinUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ResetDigitalCardPinViewModel(
    private val resetDigitalCardPinUseCase: ResetDigitalCardPinUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Leaves any running collection alone, so its later emissions can still overwrite the cleared
     * state.
     */
    fun clearState() {
        state.value = ScreenState()
    }

    fun getState(): MutableStateFlow<ScreenState> = state

    fun resetDigitalCardPin(
        force: Boolean
    ) {
        // With status NOTHING and result null, as after clearState, the reset runs even when force
        // is false.
        val loading = state.value.status == CallStatus.LOADING
        val failure = state.value.status == CallStatus.FAILURE
        // Retry after a failure, otherwise load only when idle and there is no result yet or a reload is forced
        if (failure || !loading && (state.value.result == null || force)) {
            resetDigitalCardPinUseCase()
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                        }
                        is Resource.Error -> {
                            state.value = state.value.copy(status = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(status = CallStatus.LOADING)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
