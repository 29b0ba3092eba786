/*
 * Sends an invoice payment request for a contract number and mirrors its progress in one
 * observable state. payInvoiceByContractNo first decides whether a call may start, then collects
 * the use case's flow in viewModelScope, turning each emitted resource into a CallStatus and
 * keeping the response on success.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.domain.usecase.loan.PayInvoiceByContractNoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractDigitalCommissionConfirmScreenViewModel(private val payInvoiceByContractNoUseCase: PayInvoiceByContractNoUseCase) :
    ViewModel() {
    val uiState = MutableStateFlow(ScreenState())

    /**
     * A call starts after FAILURE, or when not LOADING and either no result exists or force is
     * true; e.g. after SUCCESS with a stored result a plain call is skipped, while force = true
     * sends again.
     */
    fun payInvoiceByContractNo(force: Boolean = false, contractNo: Long?) {
        if (uiState.value.status == CallStatus.FAILURE ||
            (uiState.value.status != CallStatus.LOADING && (uiState.value.result == null || force))
        ) {
            payInvoiceByContractNoUseCase.invoke(contractNo).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        // Result and status are set in one assignment, so observers never see
                        // SUCCESS without its response.
                        uiState.value = uiState.value.copy(
                            result = resource.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource2.Error -> {
                        // Any earlier result is kept; the FAILURE status alone lets the next call
                        // through.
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
        val result: PayInvoiceByContractNoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }
}
