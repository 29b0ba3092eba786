/*
 * Submits an OTP code for digital-card verification and keeps the response and call status as
 * Compose-observable state for the screen. The call method runs the repository request in the view
 * model's scope. It sets LOADING first, stores each emitted response with SUCCESS, and sets
 * FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.DigitalCardVerifyOtpCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DigitalCardVerifyOtpViewModel(
    private val repository: DigitalCardVerifyOtpCodeRepository,
) :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: DigitalCardVerifyOtpCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )


    /**
     * The first branch retries whenever the last attempt failed, even though result may still hold
     * an earlier response. The second branch blocks overlapping calls while loading and skips
     * resubmission once a response exists, unless callAgain is true.
     */
    fun call(callAgain: Boolean, otpCode: String) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(otpCode = otpCode)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        // A failure after an earlier success only changes the status, so result
                        // keeps the previous response alongside FAILURE.
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            } else if (state.status != CallStatus.LOADING && (state.result == null || callAgain)) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(otpCode = otpCode)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
