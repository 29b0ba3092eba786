/*
 * Runs a pre-settlement payment for a contract and exposes its progress and response as screen
 * state. payLoanPreSettlement checks the current status, then collects the use case's flow in
 * viewModelScope and copies each emission into ScreenState.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.domain.usecase.loan.PayLoanPreSettlementUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractPayLoanPreSettlementConfirmScreenViewModel(
    private val payLoanPreSettlementUseCase: PayLoanPreSettlementUseCase,
) : ViewModel() {

    private val _uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val uiState = _uiState

    fun payLoanPreSettlement(
        shouldReData: Boolean = false,
        contractSerial: Long?,
    ) {
        // Retries pass after FAILURE. With status NOTHING, or SUCCESS with no result, the call
        // goes ahead. While LOADING, or once a response is stored and shouldReData is false, it
        // returns early.
        if (_uiState.value.status == CallStatus.FAILURE) {
            // nothing ... let the retry happen
        } else if (_uiState.value.status == CallStatus.LOADING || (_uiState.value.result != null && !shouldReData))
            return

        // Every call that passes the check starts a separate collection in viewModelScope, which
        // is cancelled when the ViewModel is cleared.
        payLoanPreSettlementUseCase(contractSerial).onEach {
            when (it) {
                is Resource2.Success -> {
                    _uiState.value = _uiState.value.copy(
                        result = it.data,
                        status = CallStatus.SUCCESS
                    )

                }
                is Resource2.Error -> {
                    // Only the status is replaced, and any response from an earlier success is
                    // kept.
                    _uiState.value =
                        _uiState.value.copy(status = CallStatus.FAILURE)
                }
                is Resource2.Loading -> {
                    _uiState.value =
                        _uiState.value.copy(status = CallStatus.LOADING)

                }
            }
        }.launchIn(viewModelScope)
    }


    data class ScreenState(
        val result: PoshtvanehRepaymentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess
            get() = status == CallStatus.SUCCESS
    }

}
