/*
 * Fetches a ShaparakRequestEnrollmentResponse, which needs no input, and holds it as
 * Compose-observable screen state. call checks the state, sets LOADING, and collects the
 * repository flow inside viewModelScope, setting SUCCESS or FAILURE.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository.AppReActivationRepository
import com.evridor.wepod.ui.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AppReActivationViewModel(private val repository: AppReActivationRepository) : ViewModel() {
    private val state = mutableStateOf(ScreenState())
    var screenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun call(force: Boolean) {
        viewModelScope.launch {
            // LOADING blocks even forced calls, while FAILURE always allows a retry. With status
            // NOTHING and no result, the call goes ahead.
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING && (screenState.result == null || force))
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.call()
                    .catch {
                        // Only the status changes, so a response from an earlier success stays in
                        // result.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Every emitted response overwrites result, so the screen keeps the last
                        // one.
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: ShaparakRequestEnrollmentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
