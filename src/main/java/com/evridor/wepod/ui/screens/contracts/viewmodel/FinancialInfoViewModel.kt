/*
 * Holds Compose-observable loan financial info for a contract, using the same guarded load as the
 * payment-extension state. call sets LOADING, collects the repository flow into result with
 * SUCCESS, or sets FAILURE if the flow throws. reset returns the state to its defaults, so the
 * next call fetches again.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.ui.screens.contracts.repository.FinancialInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FinancialInfoViewModel(
    private val repository: FinancialInfoRepository,
) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: LoanFinancialInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun reset() {
        // With result null and status NOTHING, the next call loads even when force is false, for
        // example after switching to another contractId.
        this.screenState = ScreenState()
    }

    fun call(force: Boolean, contractId: Long) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and nothing is loaded yet or a refresh is forced
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (screenState.result == null || force))) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.fetchFinancialInfo(contractId)
                    .catch {
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        // Each emission replaces result, so if the flow emits more than once, the
                        // last value is what the screen shows.
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
