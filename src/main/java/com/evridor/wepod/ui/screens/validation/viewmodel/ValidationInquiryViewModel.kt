/*
 * Keeps the validation inquiry screen's result and call status in one Compose state and fills that
 * state from the repository's flow. call checks the state to decide whether to fetch, marks
 * LOADING, then stores each emitted result as SUCCESS or a flow error as FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.ui.screens.validation.repository.ValidationInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidationInquiryViewModel(private val repository: ValidationInquiryRepository) :
    ViewModel() {

    data class ScreenState(
        val result: ValidationInquiryStatusResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Compose state, so UI that reads it through getState recomposes on each change.
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
            ) {
                // Marking LOADING first makes calls made during this fetch skip. With SUCCESS, a
                // result and force false, call also skips.
                state.value = state.value.copy(status = CallStatus.LOADING)
                repository.fetchValidationInquiry()
                    .catch {
                        // The earlier result is kept, so the screen can still show it beside
                        // FAILURE.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        state.value = state.value.copy(result = it, status = CallStatus.SUCCESS)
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

}
