/*
 * Runs one remove request and exposes its outcome as Compose-observable ScreenState. call starts
 * the repository flow in viewModelScope and moves status to LOADING, then to SUCCESS with each
 * emitted response or to FAILURE on an upstream error. getState, setState and reset read or
 * replace that same state.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.FingerPrintRemoveResponse
import com.evridor.wepod.ui.screens.authentication.repository.FingerprintRemoveRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FingerprintRemoveViewModel(private val repository: FingerprintRemoveRepository) : ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    /**
     * Example: after a SUCCESS with a cached response, call(false) does nothing and call(true)
     * requests again; during LOADING both are ignored, so overlapping calls never start a second
     * request.
     */
    fun call(force: Boolean) {
        viewModelScope.launch {
            // Request only after a failure, or when idle and either nothing is cached yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE
                || (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || force))
            ) {
                // This is set before the first suspension, so a later call sees LOADING and skips.
                // The previous result is kept.
                state.value = state.value.copy(status = CallStatus.LOADING)
                // catch only covers exceptions from the repository flow. On failure the old result
                // stays and only the status changes, so the next call retries whatever force is.
                repository.call()
                    .catch { e ->
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { response ->
                        state.value = state.value.copy(
                            result = response,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    fun reset(){
        // This goes back to no result and NOTHING, so the next call sends a request even when
        // force is false.
        state.value = ScreenState()
    }

    /**
     * The state is an immutable snapshot. Updates go through copy, so a new value is assigned and
     * Compose readers of state recompose.
     */
    data class ScreenState(
        val result: FingerPrintRemoveResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
