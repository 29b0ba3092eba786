/*
 * Sends the settlement confirmation request through the repository's flow and keeps its progress
 * and last response in Compose state for the screen to observe. call checks the current state to
 * decide whether a new request is needed.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.smarttransfer.common.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.presentation.screens.smarttransfer.repository.ConfirmSettlementRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ConfirmSettlementViewModel(private val repository: ConfirmSettlementRepository) : ViewModel() {

    data class ScreenState(
        val result: CashWithdrawalResponseModel? = null, val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(walletID: Int, code: String, forceRefresh: Boolean) {
        viewModelScope.launch {
            // FAILURE skips the other checks. For example, with status SUCCESS and a stored
            // result, a call with forceRefresh=false does nothing, while a call with
            // forceRefresh=true runs. After a failure, every call runs.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && // ignore if we're currently loading
                        (state.result == null || forceRefresh)) // do the call if there was no result yet or it's force refreshed
            ) {
                // Set before collecting, so a second call made during the request sees LOADING and
                // is skipped.
                state = state.copy(status = CallStatus.LOADING)

                repository.confirmSettlement(walletID ,code)

                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)

                    }.collectLatest {
                        // collectLatest writes every emission, so if the flow emits several
                        // responses the state ends with the last one.
                        state = state.copy(
                            result = it, status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
