/*
 * Fetches a wallet's usage-credit timeline and holds it in Compose state. call() guards against
 * repeat fetches, marks loading, and maps the repository flow to success or failure.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.ui.screens.contracts.repository.UsageCreditTimeLineRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UsageCreditTimeLineViewModel(private val repository: UsageCreditTimeLineRepository) :
    ViewModel() {

    var uiState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: UsageCreditTimeLineModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * With the default isForceUpdate of false, a SUCCESS state that already has a result is left
     * alone; passing true, or a prior FAILURE, fetches again.
     */
    fun call(isForceUpdate: Boolean = false, walletNumber: Long) {

        viewModelScope.launch {
            // Load when idle and there is no result yet or a refresh is forced, or retry after a failure
            if (uiState.status != CallStatus.LOADING &&
                (uiState.result == null || isForceUpdate) ||
                uiState.status == CallStatus.FAILURE
            ) {
                // Marked before collecting so overlapping calls see LOADING and skip the fetch.
                uiState = uiState.copy(status = CallStatus.LOADING)
                repository.getUsageCreditTimeLine(
                    walletNumber = walletNumber
                )
                    .catch {
                        // Only status changes here, so any previously loaded timeline stays in
                        // result.
                        uiState = uiState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emitted value overwrites result, so the latest emission wins.
                        uiState = uiState.copy(status = CallStatus.SUCCESS, result = it)
                    }
            }
        }

    }
}
