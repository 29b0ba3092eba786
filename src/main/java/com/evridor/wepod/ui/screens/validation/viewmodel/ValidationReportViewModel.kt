/*
 * Keeps the validation report link screen's result and call status in one Compose state and fills
 * that state from the repository flow for the given link. call checks the state to decide whether
 * to fetch, marks LOADING, then stores each emitted result as SUCCESS or a flow error as FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.ui.screens.validation.repository.ValidationReportLinkRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidationReportViewModel(private val repository: ValidationReportLinkRepository) :
    ViewModel() {

    data class ScreenState(
        val result: ValidationReportLinkResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    /**
     * link is used only when a fetch starts. A call skipped by the guard ignores it, so loading a
     * new link while a result exists needs force true.
     */
    fun call(force: Boolean, link: String) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING && (state.value.result == null || force))) {
                state.value = state.value.copy(status = CallStatus.LOADING)
                repository.observeReportLink(link)
                    .catch {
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
        // Setting the status to LOADING here makes call skip until the status changes.
        state.value = newState
    }

}
