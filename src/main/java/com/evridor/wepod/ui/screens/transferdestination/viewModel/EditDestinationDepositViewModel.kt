/*
 * Sends a deposit-destination update with title and bank code through the repository and tracks it
 * in Compose-observable state holding the latest response and a CallStatus. call runs in
 * viewModelScope, sets LOADING, then SUCCESS for each emitted response or FAILURE if the flow
 * throws; reset returns to NOTHING with no result.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.EditDestinationDepositRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditDestinationDepositViewModel(private val repository: EditDestinationDepositRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * Clearing the result lets a later call without force send again, since a held result
     * otherwise blocks it.
     */
    fun reset() {
        state = ScreenState()
    }

    fun call(
        id: Long,
        deposit: String,
        title: String,
        bankCode: String,
        force: Boolean
    ) {
        viewModelScope.launch {
            // Example: status SUCCESS with a result and force=false skips the request, while
            // status FAILURE sends it whatever force is.
            if (state.status == CallStatus.FAILURE
                || state.status != CallStatus.LOADING
                && (state.result == null || force)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.updateDeposit(id, deposit, title, bankCode)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest { state = state.copy(status = CallStatus.SUCCESS, result = it) }
            }
        }
    }

    data class ScreenState(
        val result: SmartTransferDepositResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
