/*
 * Loads the user's total loan debit from the repository and exposes the response with its call
 * status as Compose state. Construction starts a forced load. Each later call replaces the
 * immutable ScreenState through copy.
 */
package com.evridor.wepod.ui.screens.home.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.ui.screens.home.repository.UserTotalDebitsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserTotalDebitsViewModel(
    private val repository: UserTotalDebitsRepository,
) : ViewModel() {

    var state: ScreenState
        get() = _state.value
        set(value) {
            _state.value = value
        }

    /**
     * This is declared before the init block, so it already exists when call(true) first reads
     * state.
     */
    private val _state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    init {
        call(true)
    }

    data class ScreenState(
        val result: UserTotalLoanDebitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    fun call(enforce: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is forced
            if (
                state.status == CallStatus.FAILURE
                ||
                (state.status == CallStatus.LOADING || (state.result == null || enforce).not()).not()
            ) {
                // Marking LOADING first makes overlapping calls fail the guard, so a call(true)
                // made during loading does nothing.
                state = state.copy(status = CallStatus.LOADING)
                repository.call()
                    .catch {
                        // The previous result is kept and only the status changes, so the next
                        // call retries whatever enforce is.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { response ->
                        state = state.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
