/*
 * Fetches suggested contracts for a wallet and holds the outcome in Compose state. call() decides
 * whether to fetch, marks loading, then turns the repository flow into a success or failure state.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.ui.screens.contracts.repository.SuggestedContractsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SuggestedContractsViewModel(private val repository: SuggestedContractsRepository) :
    ViewModel() {

    /**
     * Always replaced through copy(), never changed in place, so each assignment is one state
     * change that readers of uiState observe.
     */
    var uiState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: SuggestedContractsResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(isForceUpdate: Boolean, walletNumber: Long) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a refresh is forced
            if (uiState.status == CallStatus.FAILURE ||
                (uiState.status != CallStatus.LOADING && (uiState.result == null || isForceUpdate))
            ) {
                // Set before collecting, so a call arriving during the fetch sees LOADING and does
                // not start a parallel request.
                uiState = uiState.copy(status = CallStatus.LOADING)
                repository.getSuggestedContracts(walletNumber)
                    .catch {
                        // copy() keeps any earlier result, so a failed refresh still leaves the
                        // last loaded contracts next to FAILURE.
                        uiState = uiState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        uiState =
                            uiState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

}
