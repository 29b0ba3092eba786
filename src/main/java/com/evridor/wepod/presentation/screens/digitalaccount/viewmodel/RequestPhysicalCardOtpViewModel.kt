/*
 * Fetches a one-time code for a card number through a use case flow and keeps the outcome in one
 * state flow that the screen reads from getState. Each Resource the flow emits is mapped to a
 * status, and a success also stores the returned response. setOtpCodeResult can put a known code
 * straight into that state, after which a call without force does not fetch again.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetPhysicalCardOtpCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestPhysicalCardOtpViewModel(
    private val getPhysicalCardOtpCodeUseCase: GetPhysicalCardOtpCodeUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getPhysicalCardOtpCode(force: Boolean, cardNumber: String) {
        // Example: status SUCCESS with a stored result and force false skips the call; status
        // LOADING skips it even with force true; status FAILURE calls again whatever force is.
        val loading = state.value.status == CallStatus.LOADING
        val failure = state.value.status == CallStatus.FAILURE
        // Retry after a failure, otherwise load only when idle and there is no result yet or a reload is forced
        if (failure || !loading && (state.value.result == null || force)) {
            getPhysicalCardOtpCodeUseCase(cardNumber)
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
                }.launchIn(viewModelScope)
        }
    }

    fun getState(): MutableStateFlow<ScreenState> = state

    data class ScreenState(
        val result: PhysicalCardOtpCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun setOtpCodeResult(otpCode: Int) {
        /**
         * A fetch still in progress is not stopped, so its later emissions can overwrite this
         * value.
         */
        state.value = ScreenState(PhysicalCardOtpCodeResponse(otpCode), CallStatus.SUCCESS)
    }
}
