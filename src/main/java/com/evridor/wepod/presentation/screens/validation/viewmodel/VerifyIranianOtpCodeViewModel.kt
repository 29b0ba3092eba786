/*
 * Submits an OTP code for a report through the repository and tracks the response as
 * Compose-observable state. It follows the same order: check the guard, set LOADING, then set
 * SUCCESS for each emission or FAILURE on an exception.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.validation.repository.VerifyIranianOtpCodeRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VerifyIranianOtpCodeViewModel(private val repository: VerifyIranianOtpCodeRepository) :
    ViewModel() {

    /**
     * The result is stored untyped and only its nullness matters to the guard. A null emission
     * leaves it null, so a later call submits again even after SUCCESS.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    /**
     * Because force defaults to false, once a code has been verified, a call with a different code
     * is ignored unless force is true.
     */
    fun call(force: Boolean = false, reportId: String, code: String) {
        viewModelScope.launch {
            // Retry after a failure; otherwise verify only when idle and nothing is cached or a reload is forced
            if (state.status == CallStatus.FAILURE || (
                        state.status != CallStatus.LOADING &&
                                (state.result == null || force)
                        )
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(reportId, code).catch {
                    // The earlier result is left in place, and any following call resubmits.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect { result ->
                    state = state.copy(
                        result = result,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

}
