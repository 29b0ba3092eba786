/*
 * Verifies an OTP code through the repository and exposes the result as Compose-observable state.
 * A call may start a coroutine that marks LOADING, collects the repository flow, and ends in
 * SUCCESS with the response or FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.PhysicalCardVerifyOtpCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PhysicalCardVerifyOtpViewModel(
    private val repository: PhysicalCardVerifyOtpCodeRepository
) : ViewModel() {

    data class ScreenState(
        val result: DigitalCardVerifyOtpCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean, otpCode: String) {
        /**
         * Because && groups first, the guard passes on FAILURE, or when idle with no result yet or
         * force set; e.g. LOADING blocks a second call.
         */
        viewModelScope.launch {
            // a failed call is always retried
            if (state.status == CallStatus.FAILURE
                || state.status != CallStatus.LOADING
                && (state.result == null || force)
            ) {

                // LOADING makes overlapping calls fail the guard until this one finishes.
                state = state.copy(status = CallStatus.LOADING)

                repository.verifyOtpCode(otpCode)
                    .catch {
                        // The previous response is kept; only the status becomes FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }

        }
    }
}
