/*
 * Loads the remaining share validation count from the repository flow and exposes it to a Compose
 * screen through the observable state property. call marks the state LOADING, then sets SUCCESS
 * with each emitted count or FAILURE if the flow throws. Each change replaces the whole
 * ScreenState via copy, and reset restores the empty default so the next call loads again.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.presentation.screens.validation.repository.RemainingShareCountRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class RemainingShareCountViewModel(
    private val repository: RemainingShareCountRepository
) : ViewModel() {

    data class ScreenState(
        val result: RemainingShareValidationCountResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(
        ScreenState()
    )

    fun call(force: Boolean) {
        viewModelScope.launch {
            // A FAILURE always allows a retry and LOADING always blocks one; otherwise force true
            // or a missing result triggers the load, so NOTHING with no result loads on the first
            // call.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)

                repository
                    .observeRemainingShareCount()
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emission overwrites the previous count and keeps the status at
                        // SUCCESS for as long as the flow keeps emitting.
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        state = ScreenState()
    }
}
