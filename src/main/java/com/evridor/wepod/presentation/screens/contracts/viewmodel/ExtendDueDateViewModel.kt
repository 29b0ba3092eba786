/*
 * Fetches a loan due-date extension for an optional due date and exposes the outcome as
 * Compose-observable state. call launches the repository flow in viewModelScope only after a
 * failure, or when not loading and there is no result yet or force is set. force defaults to
 * false, so a plain call ignores the request once a result is stored.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.presentation.screens.contracts.repository.ExtendDueDateRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExtendDueDateViewModel(private val repository: ExtendDueDateRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean = false, dueDate: Long?) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.payLoanExtension(dueDate)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: PayLoanExtensionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
