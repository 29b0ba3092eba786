/*
 * Requests a due-date extension for a contract and exposes the request's progress and response
 * through uiState. extendDueDate checks the current state to avoid overlapping or repeated calls,
 * then collects the use case's flow in viewModelScope, where each Loading, Success or Error
 * emission replaces the state with an updated copy.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.PayLoanExtensionResponse
import com.evridor.wepod.domain.usecase.loan.ExtendDueDateUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractExtendDueDateConfirmScreenViewModel(
    private val extendDueDateUseCase: ExtendDueDateUseCase
) : ViewModel() {
    val uiState = MutableStateFlow(ScreenState())

    /**
     * While a request is LOADING, any call is ignored, even with force; once a response is stored,
     * only force = true or a later failure allows another request.
     */
    fun extendDueDate(
        force: Boolean = false,
        contractNo: Long?
    ) {
        if (uiState.value.status == CallStatus.FAILURE ||
            (uiState.value.status != CallStatus.LOADING && (uiState.value.result == null || force))
        ) {
            // Each accepted call launches a new collection tied to viewModelScope, so it stops
            // when the view model is cleared.
            extendDueDateUseCase.invoke(contractNo).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        uiState.value = uiState.value.copy(
                            result = resource.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource2.Error -> {
                        // Only the status changes here, so a response from an earlier success
                        // stays in result.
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
        val result: PayLoanExtensionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }
}
