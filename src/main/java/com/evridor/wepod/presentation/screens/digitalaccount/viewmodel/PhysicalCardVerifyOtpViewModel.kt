/*
 * Submits a physical-card OTP code and keeps the outcome, including any server error event, in a
 * single observable screen state. verifyPhysicalCardOtpCode checks the current status and result,
 * then collects the use case's flow in viewModelScope, turning each Resource into a copied
 * ScreenState. resetState returns everything to the defaults, which also reopens the guard because
 * result becomes null.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.domain.usecase.digitalaccount.VerifyPhysicalCardOtpCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhysicalCardVerifyOtpViewModel(
    private val verifyPhysicalCardOtpCodeUseCase: VerifyPhysicalCardOtpCodeUseCase,
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    fun resetState() {
        state.value = ScreenState()
    }


    fun verifyPhysicalCardOtpCode(useCache: Boolean, otpCode: String) {
        // Retries after a failure; otherwise only when idle and there is no result yet or the flag asks again
        if (
            state.value.status == CallStatus.FAILURE ||
            ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || useCache))
        ) {
            verifyPhysicalCardOtpCodeUseCase(otpCode).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Because of the safe cast, data of any other type gives a null result
                        // while status still becomes SUCCESS.
                        state.value = state.value.copy(
                            result = result.data as? DigitalCardVerifyOtpCodeResponse,
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        (result.data as? ServerErrorEvent)?.let {
                            state.value = state.value.copy(
                                serverError = it,
                                status = CallStatus.FAILURE
                            )
                        } ?: run {
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE
                            )
                        }
                    }

                    is Resource.Loading -> {
                        // Copying keeps earlier result and serverError values while loading; only
                        // resetState clears them.
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val timeOut: Boolean? = null,
        val serverError: ServerErrorEvent? = null,
        val result: DigitalCardVerifyOtpCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
