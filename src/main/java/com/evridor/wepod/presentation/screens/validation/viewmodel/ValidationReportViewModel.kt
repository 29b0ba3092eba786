/*
 * Loads a validation report link through the repository and exposes the outcome as
 * Compose-observable state. The call method checks the current status and cached result, marks the
 * state LOADING, then collects the repository flow. Each emitted result sets SUCCESS, and an
 * exception from the flow sets FAILURE.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.presentation.screens.validation.repository.ValidationReportLinkRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ValidationReportViewModel(private val repository: ValidationReportLinkRepository) :
    ViewModel() {

    data class ScreenState(
        val result: ValidationReportLinkResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * The whole state is replaced through copy, so readers always see result and status change
     * together.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * For example, after SUCCESS with a cached result, call(false, id) does nothing, while
     * call(true, id) reloads. The reportId is passed on as given, null included.
     */
    fun call(force: Boolean, reportId: String?) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and nothing is cached or a reload is forced
            if (state.status == CallStatus.FAILURE || (
                        state.status != CallStatus.LOADING &&
                                (state.result == null || force)
                        )
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(reportId).catch {
                    // The previous result is kept, so stale data can still be shown. Because
                    // status is FAILURE, the next call retries whatever force is.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect { result ->
                    state = state.copy(
                        result = result,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

}
