/*
 * Requests removal of the stored fingerprint through the use case and tracks the request in a
 * private state flow. remove folds each emitted Resource into ScreenState. reset clears that
 * state, so a later remove passes the guard without needing force.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintRemoveResponse
import com.evridor.wepod.domain.usecase.authentication.FingerPrintRemoveUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FingerprintRemoveViewModel(private val fingerPrintRemoveUseCase: FingerPrintRemoveUseCase) : ViewModel() {
    private val state = MutableStateFlow(ScreenState())

    /**
     * Returns the same mutable flow, so callers can also write to it.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    fun remove(force: Boolean) {
        // Skipped while LOADING. With the default state (result null, status NOTHING) it runs, and
        // after FAILURE it runs even when force is false.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {
            // Each accepted call launches a new collection in viewModelScope, which is cancelled
            // when the ViewModel is cleared.
            fingerPrintRemoveUseCase().onEach { response ->
                if (response is Resource.Success) {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = response.data
                    )
                } else if (response is Resource.Error) {
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                } else if (response is Resource.Loading) {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    fun reset(){
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: FingerPrintRemoveResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )


}
