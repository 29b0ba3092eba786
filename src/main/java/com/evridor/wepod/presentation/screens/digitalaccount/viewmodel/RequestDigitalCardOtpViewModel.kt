/*
 * Requests a one-time code for a card number and exposes the response and call status through one
 * state flow that the screen collects. getDigitalCardOtpCode checks the current state before
 * calling the use case and turns each emitted Resource into a copy of ScreenState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DigitalCardOtpCodeResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetDigitalCardOtpCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestDigitalCardOtpViewModel(
        private val otpCodeUseCase: GetDigitalCardOtpCodeUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun getDigitalCardOtpCode(forceRefresh: Boolean, cardNumber: String) {
        // cardNumber plays no part in this check. After a code is stored for one card, a call for
        // another card goes out only if forceRefresh is true or the last status is FAILURE.
        if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || forceRefresh))
        ) {
            // LOADING blocks new calls only after this flow has emitted Resource.Loading.
            otpCodeUseCase.requestOtpCode(cardNumber).onEach { resource ->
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
            val result: DigitalCardOtpCodeResponse? = null,
            val status: CallStatus = CallStatus.NOTHING
    )
}
