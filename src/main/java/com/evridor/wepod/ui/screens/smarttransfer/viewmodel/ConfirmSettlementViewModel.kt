/*
 * Holds the settlement-confirmation screen state in a Compose MutableState and moves it from
 * LOADING to SUCCESS or FAILURE as the repository flow completes. confirmSettlement guards against
 * starting a second call, and the state property reads and writes through stateHolder, so every
 * assignment updates the observed value.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.ui.screens.smarttransfer.repository.ConfirmSettlementRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConfirmSettlementViewModel(
    private val repository: ConfirmSettlementRepository
) : ViewModel() {

    private val stateHolder: MutableState<ScreenState> = mutableStateOf(ScreenState())

    data class ScreenState(
        val result: CashWithdrawalResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun confirmSettlement(id: Int, code: String, force: Boolean) {
        viewModelScope.launch {
            // A call starts after a failure, or when not loading and either no result is held or
            // force is set; for example, SUCCESS with a result and force false does nothing.
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.confirmSettlement(id, code)
                    .catch {
                        // Only the status changes, so a result from an earlier success is kept.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }
}
