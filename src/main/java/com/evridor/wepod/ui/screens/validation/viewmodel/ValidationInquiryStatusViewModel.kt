/*
 * Fetches validation inquiry status for an optional list of strings and keeps the outcome in
 * observable Compose state. It uses the same request gate and the same LOADING, then SUCCESS or
 * FAILURE sequence as the share validation model. reset puts the state back to its empty defaults.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.ui.screens.validation.repository.ValidationInquiryStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ValidationInquiryStatusViewModel(
    private val repository: ValidationInquiryStatusRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, list: List<String>?) {
        viewModelScope.launch {
            // While status is LOADING no second request starts, so overlapping calls collapse into
            // one. A FAILURE status always allows a retry.
            if (
                state.status == CallStatus.FAILURE ||
                (
                        state.status != CallStatus.LOADING &&
                                (state.result == null || forceRefresh)
                        )
            ) {
                state = state.copy(status = CallStatus.LOADING)

                // On an error only the status changes, so any earlier result stays in state.
                repository.fetchValidationInquiryStatus(list)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collect {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        // Clears the result and sets status to NOTHING, so the next call fetches again even
        // without forceRefresh.
        state = ScreenState()
    }

    data class ScreenState(
        val result: ValidationInquiryStatusModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
