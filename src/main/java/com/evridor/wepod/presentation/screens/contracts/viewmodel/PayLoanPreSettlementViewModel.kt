/*
 * Keeps Compose-observable screen state for a pre-settlement loan payment and fills it from the
 * repository's flow. call() checks whether a request is needed, sets LOADING, then records FAILURE
 * on a flow error or SUCCESS with each emitted result.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.presentation.screens.contracts.repository.PayLoanPreSettlementRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayLoanPreSettlementViewModel(private val repository: PayLoanPreSettlementRepository) :
    ViewModel() {

    var state: ScreenState by mutableStateOf(
        ScreenState()
    )

    fun call(
        forceRefresh: Boolean = false,
        id: Long?
    ) {
        viewModelScope.launch {
            // A request runs after a failure, or when not loading and either no result is stored
            // or forceRefresh is set; a SUCCESS state holding a result, with forceRefresh false,
            // does nothing.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.payLoanPreSettlement(id)
                    .catch {
                        // Only the status changes, so an earlier result is kept.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }


    data class ScreenState(
        val result: PoshtvanehRepaymentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
