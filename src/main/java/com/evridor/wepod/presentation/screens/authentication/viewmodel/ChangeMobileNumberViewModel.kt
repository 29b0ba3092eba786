/*
 * Tracks one mobile-number change request for the UI. call launches in viewModelScope, marks the
 * state LOADING, then collects the repository flow. It stores the response with SUCCESS, or
 * switches to FAILURE if the flow throws. Compose reads state, so each copy replaces the whole
 * ScreenState and recomposes its readers.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.presentation.screens.authentication.repository.ChangeMobileNumberRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangeMobileNumberViewModel(
    private val repository: ChangeMobileNumberRepository
) : ViewModel() {

    /**
     * Only call writes this. A failure keeps the previous result, so result can be non-null while
     * status is FAILURE.
     */
    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean, mobileNumber: String) {
        viewModelScope.launch {
            // Runs unless a request is in flight; a cached result is reused unless forced or the last call failed.
            if (
                (state.status != CallStatus.LOADING && (state.result == null || force)) ||
                state.status == CallStatus.FAILURE
            ) {
                state = state.copy(status = CallStatus.LOADING)

                repository.changeMobileNumber(mobileNumber = mobileNumber).catch {
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // After this, call(force = false) is skipped until a failure, while call(force
                    // = true) requests again.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: ChangeMobileNumberResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
