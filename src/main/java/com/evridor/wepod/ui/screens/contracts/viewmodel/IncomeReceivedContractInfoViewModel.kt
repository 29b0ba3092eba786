/*
 * Keeps the contract-info screen state in Compose-observable state and fills it from the
 * repository on request. loadContractInfo launches in viewModelScope and sets LOADING. It then
 * collects the repository flow, storing each emitted response with SUCCESS, or setting FAILURE if
 * the flow throws.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.ui.screens.contracts.repository.IncomeReceivedContractInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IncomeReceivedContractInfoViewModel(
    private val repository: IncomeReceivedContractInfoRepository
) : ViewModel() {

    data class ScreenState(
        val result: IncomeReceivedContractInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var screenState by mutableStateOf(ScreenState())

    fun loadContractInfo(contractId: Long, retry: Boolean) {
        viewModelScope.launch {
            // A fetch runs after a failure, or when nothing is loading and there is either no
            // result yet or a retry is asked. For example, SUCCESS with a result and retry false
            // skips the call.
            if (screenState.status == CallStatus.FAILURE
                || (screenState.status != CallStatus.LOADING && (screenState.result == null || retry))
            ) {
                // Setting LOADING first makes a repeated call during the fetch fail the check
                // above and skip.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.fetchIncomeReceivedContractInfo(contractId)
                    .catch {
                        // Only the status changes here, so a result loaded earlier stays on
                        // screen.
                        screenState =
                            screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
