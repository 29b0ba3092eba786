/*
 * Keeps the two-factor status screen's state in a Compose-observable value and loads it from the
 * repository on request. fetchStatus marks the state LOADING, then collects the repository flow,
 * storing each emitted result with SUCCESS or switching to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TwoFactorResponse
import com.evridor.wepod.ui.screens.authentication.repository.TwoFactorStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TwoFactorStatusViewModel(private val repository: TwoFactorStatusRepository) : ViewModel() {

    /**
     * Replaced as a whole via copy so Compose sees each change; starts as NOTHING with no result.
     */
    var state by mutableStateOf(ScreenState())

    fun fetchStatus(refresh: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and no result is cached, unless a refresh is asked for
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || refresh))) {
                // Set before collecting, so a second call during the load is skipped.
                state = state.copy(status = CallStatus.LOADING)
                repository.getStatus()
                    .catch {
                        // The earlier result is kept, so a failed refresh still shows the cached
                        // data.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: TwoFactorResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
