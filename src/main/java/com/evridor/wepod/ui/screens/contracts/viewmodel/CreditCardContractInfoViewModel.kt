/*
 * Loads one credit card contract's details into an observable state, using the same guard,
 * LOADING, collect and FAILURE sequence as the calculator screen. A null emission from the
 * repository is stored as a FAILURE rather than a SUCCESS.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.ui.screens.contracts.repository.CreditCardContractInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreditCardContractInfoViewModel(
    private val repository: CreditCardContractInfoRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * The guard does not compare contractId, so with a stored result, loading a different contract
     * requires refresh = true.
     */
    fun call(refresh: Boolean = false, contractId: Long) {
        viewModelScope.launch {

            // Skip while loading or when a result is already cached, unless refreshing or retrying after a failure
            if (
                state.status != CallStatus.FAILURE &&
                (state.status == CallStatus.LOADING || (state.result != null && !refresh))
            )
                return@launch

            state = state.copy(status = CallStatus.LOADING)

            repository
                .fetchContractInfo(contractId)
                .catch {
                    // The previous result is kept, and the FAILURE status lets the next call run
                    // without refresh.
                    state = state.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    // A null emission clears result and sets FAILURE, so a later call retries even
                    // without refresh.
                    state = state.copy(
                        result = it,
                        status = if (it == null) CallStatus.FAILURE else CallStatus.SUCCESS
                    )
                }
        }
    }

    data class ScreenState(
        val result: CreditCardContractInfo? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
