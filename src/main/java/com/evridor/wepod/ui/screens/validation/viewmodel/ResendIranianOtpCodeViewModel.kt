/*
 * Asks the repository to resend an OTP code for a report id and tracks that request in a
 * Compose-observable state the UI can read. The flow's emitted value is stored untyped as the
 * result with SUCCESS, and an error sets FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.validation.repository.ResendIranianOtpCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ResendIranianOtpCodeViewModel(
    private val repository: ResendIranianOtpCodeRepository,
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(force: Boolean, reportId: String) {
        viewModelScope.launch {
            // Same gate as the inquiry view model. With status NOTHING and no result it sends;
            // after one SUCCESS, a repeat call with force false does nothing, so a second resend
            // needs force true.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.resendOtpCode(reportId)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
