/*
 * Sends a secondary card request with a reason and keeps its progress in Compose state. A call
 * moves status from LOADING to SUCCESS, storing each flow emission, or to FAILURE if the
 * repository flow throws.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.RequestSecondaryCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestSecondaryCardViewModel(private val repository: RequestSecondaryCardRepository) :
    ViewModel() {
    /**
     * Holds a result and a status, so a previous result stays visible while a repeat request is
     * loading.
     */
    var state by mutableStateOf(ScreenState())

    fun call(
        requestReason: String,
        force: Boolean
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise request only when idle and there is no result yet or a reload is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING &&
                        (state.result == null || force))
            ) {
                // For example, with status SUCCESS and a stored result, force false skips the
                // request and force true sends requestReason again.
                state = state.copy(status = CallStatus.LOADING)
                repository.requestSecondaryCard(requestReason)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        // Each emission overwrites result, so if the flow emits more than once,
                        // the last value stays.
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
