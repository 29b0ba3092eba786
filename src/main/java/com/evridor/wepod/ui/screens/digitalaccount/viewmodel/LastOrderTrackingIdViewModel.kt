package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.LastOrderTrackingIdRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel for last order tracking id screen.
 * @property repository the last order tracking id repository to call endpoint with it.
 */
class LastOrderTrackingIdViewModel(
    private val repository: LastOrderTrackingIdRepository
) : ViewModel() {

    /**
     * Represents the state of [LastOrderTrackingIdViewModel].
     */
    data class ScreenState(
        val result: PhysicalCardTrackingIdResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    /**
     * Loads the last order tracking id result.
     * @param forceRefresh determines whether the result should be reloaded.
     */
    fun loadTrackingId(forceRefresh: Boolean) {
        viewModelScope.launch {
            // Loads after a failure, or when no load is running and either there is no result or a
            // refresh is forced.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {
                // Set before collecting, so repeat calls during the request are skipped by the
                // check above.
                state = state.copy(status = CallStatus.LOADING)
                repository.getLastOrderTrackingId()
                    .catch {
                        // The previous result is kept; only the status marks the failure.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * reset viewModel states
     */
    fun reset() {
        // Clears the result too, so the next load always fetches again.
        state = ScreenState()
    }
}
