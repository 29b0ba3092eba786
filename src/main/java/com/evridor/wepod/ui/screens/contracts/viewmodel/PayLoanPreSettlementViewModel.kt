/*
 * Loads a loan pre-settlement repayment for a contract id and exposes it as Compose-observable
 * state. call launches in viewModelScope, sets LOADING, collects the repository flow, and then
 * moves status to SUCCESS with the result or to FAILURE on error.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.ui.screens.contracts.repository.PayLoanPreSettlementRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayLoanPreSettlementViewModel(
    private val repository: PayLoanPreSettlementRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(
        forceRefresh: Boolean = false,
        id: Long?,
    ) {
        viewModelScope.launch {
            // Runs after a FAILURE, or when not LOADING and either no result is held or
            // forceRefresh is true. A call during LOADING, or after SUCCESS without forceRefresh,
            // does nothing.
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))
            ) {

                state = state.copy(status = CallStatus.LOADING)

                repository.payLoanPreSettlement(id)
                    .catch {
                        // Keeps any earlier result; only the status changes.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }

            }
        }
    }

    data class ScreenState(
        val result: PoshtvanehRepaymentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
