/*
 * Runs a partial installment payment for a contract and keeps its outcome as screen state.
 * partialPayInstallment checks the current state first. It then collects the use case's flow in
 * viewModelScope and copies each Loading, Success or Error emission into ScreenState, which the
 * screen reads through uiState.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.domain.usecase.loan.PartialPayInstallmentUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractPayInstallmentPartialConfirmScreenViewModel(
    private val partialPayInstallmentUseCase: PartialPayInstallmentUseCase,
) : ViewModel() {

    private val _uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val uiState = _uiState

    fun partialPayInstallment(
        shouldReData: Boolean = false,
        contractSerial: Long?,
        amount: Long
    ) {
        // After a FAILURE a new call always goes ahead. Otherwise the call is dropped while
        // LOADING, or when a result is already held and shouldReData is false. For example,
        // SUCCESS with a result and the default false returns early.
        if (_uiState.value.status == CallStatus.FAILURE) {
            // nothing ... let the retry happen
        } else if (_uiState.value.status == CallStatus.LOADING || (_uiState.value.result != null && !shouldReData))
            return

        partialPayInstallmentUseCase(contractSerial, amount).onEach {
            when (it) {
                is Resource2.Success -> {
                    _uiState.value = _uiState.value.copy(
                        result = it.data,
                        status = CallStatus.SUCCESS
                    )

                }
                is Resource2.Error -> {
                    // Only the status changes, so a result from an earlier success stays in the
                    // state.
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
        val result: PartialPayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess
            get() = status == CallStatus.SUCCESS
    }

}
