/*
 * Requests a partial payment of an installment through the repository and exposes the outcome as
 * Compose-observable state. call decides whether to fetch based on the current status and stored
 * result. fetch then moves the status to LOADING, and afterwards to SUCCESS with each emitted
 * response or to FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.presentation.screens.contracts.repository.PartialPayInstallmentRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PartialPayInstallmentViewModel(private val repository: PartialPayInstallmentRepository) :
    ViewModel() {
    data class ScreenState(
        val result: PartialPayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state: ScreenState by mutableStateOf(ScreenState())


    fun call(force: Boolean = false, installmentId: Long?, contractId: Long) {
        viewModelScope.launch {
            when {
                // The order of these checks matters: a failed call is always retried, even without
                // force, before the LOADING and stored-result checks run.
                state.status == CallStatus.FAILURE -> fetch(contractId, installmentId)
                state.status == CallStatus.LOADING -> Unit
                // With SUCCESS and a stored result, only force=true starts a new request;
                // otherwise the call does nothing.
                state.result == null || force -> fetch(contractId, installmentId)
            }
        }
    }

    private suspend fun fetch(contractId: Long, installmentId: Long?) {
        state = state.copy(status = CallStatus.LOADING)

        repository
            .partialPayInstallment(installmentId, contractId)
            .catch {
                state = state.copy(status = CallStatus.FAILURE)
            }
            .collectLatest {
                state = state.copy(result = it, status = CallStatus.SUCCESS)
            }
    }
}
