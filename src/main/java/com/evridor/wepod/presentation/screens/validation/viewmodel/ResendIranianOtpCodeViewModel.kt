/*
 * Resends an OTP code for a report id and exposes the outcome as a ScreenState snapshot in Compose
 * mutable state. call sets LOADING, then records each value the repository flow emits with
 * SUCCESS, or sets FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.validation.repository.ResendIranianOtpCodeRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResendIranianOtpCodeViewModel constructor(
    private val repository: ResendIranianOtpCodeRepository
) : ViewModel(){

    private val _state = mutableStateOf(ScreenState())


    fun call(forceLoad: Boolean, reportId: String) {
        viewModelScope.launch {
            // After a successful resend, a second call with forceLoad false is skipped because
            // result is no longer null, so resending again needs forceLoad true.
            if (_state.value.status == CallStatus.FAILURE ||
                (_state.value.status != CallStatus.LOADING &&
                        (_state.value.result == null || forceLoad))
            ) {
                _state.value = _state.value.copy(status = CallStatus.LOADING)
                repository.resendIranianOtpCode(reportId).catch {
                    _state.value = _state.value.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    _state.value = _state.value.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }


    /**
     * The result is typed Any? and is stored as the flow emitted it.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = _state.value
    fun setState(screenState: ScreenState) {
        _state.value = screenState
    }

}
