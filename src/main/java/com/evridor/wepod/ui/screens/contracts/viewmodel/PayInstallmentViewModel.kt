/*
 * Runs one payment request for a single installment of a contract and exposes its progress as
 * Compose-observable state. call starts a coroutine that asks the repository for a flow, then
 * folds the flow's values or its error into ScreenState, which the UI reads.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.ui.screens.contracts.repository.PayInstallmentRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayInstallmentViewModel(private val repository: PayInstallmentRepository) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, contractId: Long, installmentId: Long) {
        viewModelScope.launch {
            // Because && binds tighter than ||, a failed call always retries, a call made while
            // loading is skipped, and after success a new request needs forceRefresh; for example,
            // status SUCCESS with a result and forceRefresh false evaluates to false.
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING)
                && (screenState.result == null || forceRefresh)
            ) {
                screenState = screenState.copy(
                    status = CallStatus.LOADING
                )
                repository
                    .payInstallment(contractId, installmentId)
                    .catch {
                        // copy keeps any earlier result, so a failed refresh leaves the old data
                        // visible.
                        screenState = screenState.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        screenState = screenState.copy(
                            status = CallStatus.SUCCESS,
                            result = it
                        )
                    }
            }
        }
    }
    data class ScreenState(
        val result: PayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
