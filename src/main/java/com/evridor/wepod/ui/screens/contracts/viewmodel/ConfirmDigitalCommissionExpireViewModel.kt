/*
 * Runs one repository request for a given id and exposes its outcome as Compose-observable screen
 * state. call launches in viewModelScope and marks the state LOADING. It then moves the state to
 * SUCCESS with each value the flow emits, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.ConfirmDigitalCommissionExpireRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConfirmDigitalCommissionExpireViewModel(private val repository: ConfirmDigitalCommissionExpireRepository) :
    ViewModel() {
    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * For example, after a success with a result stored, call(false, id) does nothing, while
     * call(true, id) requests again. While the status is LOADING, no new request is made.
     */
    fun call(forceRefresh: Boolean, id: Long) {
        viewModelScope.launch {
            // Request again after a failure, or when idle and there is no result yet or a refresh is forced
            if (getState().status == CallStatus.FAILURE || getState().status != CallStatus.LOADING
                && (getState().result == null || forceRefresh)
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.confirmDigitalCommissionExpire(id)
                    .catch {
                        // On failure the previous result is kept, and only the status changes.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        // Each emission overwrites result, so the last value emitted is the one
                        // kept.
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
