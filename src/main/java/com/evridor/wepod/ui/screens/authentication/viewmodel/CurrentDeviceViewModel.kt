/*
 * Loads the device of the current session from the repository's flow and exposes it with a call
 * status as Compose state. Each call launches in the view model scope and starts a request only
 * when the status and the held result allow it.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.ui.screens.authentication.repository.CurrentDeviceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CurrentDeviceViewModel(
    private val repository: CurrentDeviceRepository
) : ViewModel() {

    /**
     * result stays null until the first successful emission.
     */
    data class ScreenState(
        val result: ActiveSessionDeviceModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    /**
     * force reloads even when a result is already held, but never while a load is in progress.
     */
    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure, otherwise load only when idle and nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)

                repository.getCurrentDevice()
                    .catch {
                        // A flow error keeps any earlier result and only marks the status as
                        // failed, so the next call retries.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        state = state.copy(
                            result = result,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
