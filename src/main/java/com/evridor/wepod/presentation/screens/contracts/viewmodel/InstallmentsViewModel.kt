/*
 * Loads a contract's installments into observable Compose state that the screen reads as a status
 * and a result list. Each call launches a coroutine that checks the current status, marks it
 * LOADING, and collects the repository flow, setting SUCCESS with each emitted list or FAILURE if
 * the flow throws.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.InstallmentsRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InstallmentsViewModel(
    private val repository: InstallmentsRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun call(refresh: Boolean, contractId: Long?) {
        viewModelScope.launch {
            // Retry after a failure, or reload on request while nothing is loading.
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING && refresh) {
                // Marking LOADING first makes any further call ignored until this fetch ends, and
                // a first call with refresh false does nothing while the status is NOTHING.
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchInstallments(contractId)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        // Each emission replaces the whole result, and a null emission becomes an
                        // empty list.
                        state = state.copy(
                            status = CallStatus.SUCCESS,
                            result = it ?: emptyList()
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: List<Installment> = emptyList()
    )
}
