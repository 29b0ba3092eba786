/*
 * Confirms a payment extension for a given contract and extension id and publishes the outcome as
 * screen state. extendPayment applies the same gate as the other confirm screens, then collects
 * the use case's flow in viewModelScope, copying the state on each emission so status moves
 * between LOADING, SUCCESS and FAILURE.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.domain.usecase.loan.ExtendPaymentUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractExtendPaymentConfirmScreenViewModel(
    private val extendPaymentUseCase: ExtendPaymentUseCase
) : ViewModel() {
    val uiState = MutableStateFlow(ScreenState())

    /**
     * Proceeds when the last call failed, or when idle with no stored response; force = true
     * repeats a call that already succeeded, but never one still LOADING.
     */
    fun extendPayment(force: Boolean = false, contractNo: Long, extensionId: Long) {
        if (uiState.value.status == CallStatus.FAILURE ||
            (uiState.value.status != CallStatus.LOADING && (uiState.value.result == null || force))
        ) {
            extendPaymentUseCase.invoke(contractNo, extensionId).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        // The success branch is the only place result is written.
                        uiState.value = uiState.value.copy(
                            result = resource.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource2.Error -> {
                        uiState.value = uiState.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        uiState.value = uiState.value.copy(status = CallStatus.LOADING)
                    }
                }
            }
                .launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ExtendPaymentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * True only while the latest emission was a success; a later Loading or Error clears it
         * even though result is kept.
         */
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }
}
