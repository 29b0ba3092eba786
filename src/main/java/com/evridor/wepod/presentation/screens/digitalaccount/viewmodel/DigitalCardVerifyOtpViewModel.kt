/*
 * Verifies a digital-card OTP code and keeps the outcome in one observable ScreenState.
 * verifyDigitalCardOtpCode collects the use case's Resource stream in viewModelScope, and each
 * emission copies the state with a new status, adding the response only on success. An error
 * therefore keeps any earlier response. getState returns the same MutableStateFlow that observers
 * collect.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.domain.usecase.digitalaccount.VerifyDigitalCardOtpCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DigitalCardVerifyOtpViewModel(
    private val verifyDigitalCardOtpCodeUseCase: VerifyDigitalCardOtpCodeUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    fun getState() = state

    fun verifyDigitalCardOtpCode(forceRefresh: Boolean, otpCode: String) {
        // The call runs after any failure; otherwise it runs only when nothing is loading and
        // either no response is held or forceRefresh is set. For example, status SUCCESS with a
        // result and forceRefresh false skips the call.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh))) {
            verifyDigitalCardOtpCodeUseCase(otpCode).onEach { result ->
                when (result) {
                    is Resource.Success -> state.value =
                        state.value.copy(result = result.data, status = CallStatus.SUCCESS)
                    is Resource.Error -> state.value =
                        state.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> state.value =
                        state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: DigitalCardVerifyOtpCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
